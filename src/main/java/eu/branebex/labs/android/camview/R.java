package eu.branebex.labs.android.camview;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int camview_scanner_frame = 0x7f080087;

        private drawable() {
        }
    }

    public static final class id {
        public static final int camview_camera = 0x7f09014a;
        public static final int camview_core_msg_livedataprocess_ok = 0x7f09014b;
        public static final int camview_core_msg_livedataprocess_quit = 0x7f09014c;
        public static final int camview_core_msg_livedataprocess_request = 0x7f09014d;
        public static final int cameraHud = 0x7f090148;

        private id() {
        }
    }

    public static final class layout {
        public static final int camview_view_scanner = 0x7f0c0040;

        private layout() {
        }
    }

    public static final class raw {
        public static final int camview_beep = 0x7f0f0014;

        private raw() {
        }
    }

    public static final class string {
        public static final int camview_string_camerainfragment_error = 0x7f100090;

        private string() {
        }
    }

}
