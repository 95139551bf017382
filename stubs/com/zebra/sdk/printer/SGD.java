// Stand-in for com.zebra.sdk.printer.SGD (Zebra Link-OS SDK): sends the SGD command text; the
// stand-in printer never answers, so GET returns "".
package com.zebra.sdk.printer;

import com.zebra.sdk.comm.Connection;
import com.zebra.sdk.comm.ConnectionException;

import java.nio.charset.StandardCharsets;

public class SGD {
    public static void SET(String setting, String value, Connection connection) throws ConnectionException {
        connection.write(("! U1 setvar \"" + setting + "\" \"" + value + "\"\r\n").getBytes(StandardCharsets.UTF_8));
    }

    public static String GET(String setting, Connection connection) throws ConnectionException {
        connection.write(("! U1 getvar \"" + setting + "\"\r\n").getBytes(StandardCharsets.UTF_8));
        return "";
    }
}
