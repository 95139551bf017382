// Stand-in for the m4b renderer internals: names a message type.
package com.google.android.m4b.maps.protobuf;

public final class ProtoBufType {
}
