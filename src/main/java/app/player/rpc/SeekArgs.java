/*
 * Serializes the arguments of the seek call. The field descriptors are fixed at ids 1 and 2, so
 * the receiver matches fields by id rather than by order. write emits the struct header, then each
 * field as begin, value and end, then the stop marker through Structs.writeEnd.
 */
package app.player.rpc;

import java.io.Serializable;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;

/**
 * Request struct for seek: the seek type as its wire value (i32, field 1) and the amount in
 * milliseconds (i64, field 2).
 */
public final class SeekArgs
  implements Serializable
{
  public SeekType type;
  public long amountMs;
  public static final TField TYPE_FIELD_DESC = new TField("type", (byte)8, (short)1);
  public static final TField AMOUNT_FIELD_DESC = new TField("amount", (byte)10, (short)2);
  
  public SeekArgs(SeekType type, long amountMs)
  {
    this.type = type;
    this.amountMs = amountMs;
  }
  
  public void write(TProtocol oprot)
    throws TException
  {
    oprot.writeStructBegin(new TStruct("seek_args"));
    // A null type leaves field 1 out entirely.
    if (this.type != null)
    {
      oprot.writeFieldBegin(TYPE_FIELD_DESC);
      oprot.writeI32(this.type.getValue());
      oprot.writeFieldEnd();
    }
    // amountMs is a primitive, so field 2 is always written, 0 included.
    oprot.writeFieldBegin(AMOUNT_FIELD_DESC);
    oprot.writeI64(this.amountMs);
    oprot.writeFieldEnd();
    Structs.writeEnd(oprot);
  }
}
