// Stand-in for the m4b renderer internals: a protocol buffer message kept as tagged values and written in the wire format.
package com.google.android.m4b.maps.protobuf;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class ProtoBuf {
  private final ProtoBufType type;
  private final TreeMap<Integer, List<Object>> fields = new TreeMap<Integer, List<Object>>();

  public ProtoBuf(ProtoBufType type) {
    this.type = type;
  }

  public void setInt(int tag, int value) {
    set(tag, value);
  }

  public void setLong(int tag, long value) {
    set(tag, value);
  }

  public void setString(int tag, String value) {
    set(tag, value);
  }

  public void setBool(int tag, boolean value) {
    set(tag, value);
  }

  public void setProtoBuf(int tag, ProtoBuf value) {
    set(tag, value);
  }

  public void addProtoBuf(int tag, ProtoBuf value) {
    values(tag).add(value);
  }

  public int getCount(int tag) {
    List<Object> list = fields.get(tag);
    return list == null ? 0 : list.size();
  }

  public boolean has(int tag) {
    return getCount(tag) > 0;
  }

  public boolean hasValue(int tag) {
    return has(tag);
  }

  public ProtoBuf getProtoBuf(int tag, int index) {
    return (ProtoBuf) fields.get(tag).get(index);
  }

  public int getInt(int tag) {
    return has(tag) ? ((Number) fields.get(tag).get(0)).intValue() : 0;
  }

  public long getLong(int tag) {
    return has(tag) ? ((Number) fields.get(tag).get(0)).longValue() : 0L;
  }

  public boolean getBool(int tag) {
    return has(tag) && (Boolean) fields.get(tag).get(0);
  }

  public void remove(int tag, int index) {
    fields.get(tag).remove(index);
  }

  public ProtoBuf copy() {
    ProtoBuf copy = new ProtoBuf(type);
    for (Map.Entry<Integer, List<Object>> field : fields.entrySet()) {
      copy.fields.put(field.getKey(), new ArrayList<Object>(field.getValue()));
    }
    return copy;
  }

  public int getDataSize() {
    return toByteArray().length;
  }

  public byte[] toByteArray() {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    for (Map.Entry<Integer, List<Object>> field : fields.entrySet()) {
      for (Object value : field.getValue()) {
        if (value instanceof String || value instanceof ProtoBuf) {
          byte[] bytes = value instanceof String
              ? ((String) value).getBytes(StandardCharsets.UTF_8) : ((ProtoBuf) value).toByteArray();
          writeVarint(out, field.getKey() << 3 | 2);
          writeVarint(out, bytes.length);
          out.write(bytes, 0, bytes.length);
        } else {
          writeVarint(out, field.getKey() << 3);
          writeVarint(out, value instanceof Boolean
              ? ((Boolean) value ? 1 : 0) : ((Number) value).longValue());
        }
      }
    }
    return out.toByteArray();
  }

  private void set(int tag, Object value) {
    List<Object> list = values(tag);
    list.clear();
    list.add(value);
  }

  private List<Object> values(int tag) {
    List<Object> list = fields.get(tag);
    if (list == null) {
      list = new ArrayList<Object>();
      fields.put(tag, list);
    }
    return list;
  }

  private static void writeVarint(ByteArrayOutputStream out, long value) {
    while ((value & ~0x7FL) != 0) {
      out.write((int) (value & 0x7F) | 0x80);
      value >>>= 7;
    }
    out.write((int) value);
  }
}
