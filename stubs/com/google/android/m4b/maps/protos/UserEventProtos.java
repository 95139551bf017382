// Stand-in for the m4b renderer internals: the user event message types.
package com.google.android.m4b.maps.protos;

import com.google.android.m4b.maps.protobuf.ProtoBufType;

public final class UserEventProtos {
  public static final ProtoBufType EVENT_TYPE = new ProtoBufType();
  public static final ProtoBufType LOG_TYPE = new ProtoBufType();
}
