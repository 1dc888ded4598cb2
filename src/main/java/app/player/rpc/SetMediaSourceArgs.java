/*
 * Serializes the arguments of the setMediaSource call: three optional strings and two flags. They
 * are written in field-id order 1 to 5, between the struct header and the stop marker.
 */
package app.player.rpc;

import java.io.Serializable;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;

/**
 * Request struct for setMediaSource. Strings are type 11, booleans type 2; null strings are left out.
 */
public final class SetMediaSourceArgs
  implements Serializable
{
  public String source;
  public String metadata;
  public boolean playOnResume;
  public boolean loop;
  public String extra;
  public static final TField SOURCE_FIELD_DESC = new TField("source", (byte)11, (short)1);
  public static final TField METADATA_FIELD_DESC = new TField("metadata", (byte)11, (short)2);
  public static final TField PLAY_ON_RESUME_FIELD_DESC = new TField("playOnResume", (byte)2, (short)3);
  public static final TField LOOP_FIELD_DESC = new TField("loop", (byte)2, (short)4);
  public static final TField EXTRA_FIELD_DESC = new TField("extra", (byte)11, (short)5);
  
  public SetMediaSourceArgs(String source, String metadata, boolean playOnResume, boolean loop, String extra)
  {
    this.source = source;
    this.metadata = metadata;
    this.playOnResume = playOnResume;
    this.loop = loop;
    this.extra = extra;
  }
  
  public void write(TProtocol oprot)
    throws TException
  {
    oprot.writeStructBegin(new TStruct("setMediaSource_args"));
    // Structs.writeString skips the field when the value is null, so a null source, metadata or
    // extra is absent from the wire rather than sent as an empty string.
    Structs.writeString(oprot, SOURCE_FIELD_DESC, this.source);
    Structs.writeString(oprot, METADATA_FIELD_DESC, this.metadata);
    // Both flags are primitives and are always written, so false is sent explicitly and never left
    // out.
    oprot.writeFieldBegin(PLAY_ON_RESUME_FIELD_DESC);
    oprot.writeBool(this.playOnResume);
    oprot.writeFieldEnd();
    oprot.writeFieldBegin(LOOP_FIELD_DESC);
    oprot.writeBool(this.loop);
    oprot.writeFieldEnd();
    Structs.writeString(oprot, EXTRA_FIELD_DESC, this.extra);
    // The stop marker and struct end close the struct. A reading loop such as Structs.read runs
    // until it meets that stop marker.
    Structs.writeEnd(oprot);
  }
}
