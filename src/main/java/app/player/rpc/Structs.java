package app.player.rpc;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

/**
 * The read loop and write steps the player's request and reply structs share.
 */
public final class Structs
{
  /**
   * Reads one field the loop is at; returns false to have it skipped.
   */
  public interface FieldReader
  {
    boolean read(TField field) throws TException;
  }
  
  private Structs() {}
  
  /**
   * Reads fields until STOP (type 0); each field the reader doesn't take is skipped.
   */
  public static void read(TProtocol iprot, FieldReader reader)
    throws TException
  {
    iprot.readStructBegin();
    for (TField field = iprot.readFieldBegin(); field.type != 0; field = iprot.readFieldBegin())
    {
      if (!reader.read(field)) {
        TProtocolUtil.skip(iprot, field.type);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
  }
  
  /**
   * A struct with no fields: its name and the stop marker.
   */
  public static void writeEmpty(TProtocol oprot, String name)
    throws TException
  {
    oprot.writeStructBegin(new TStruct(name));
    writeEnd(oprot);
  }
  
  public static void writeEnd(TProtocol oprot)
    throws TException
  {
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }
  
  /**
   * A string field; a null value is left out.
   */
  public static void writeString(TProtocol oprot, TField desc, String value)
    throws TException
  {
    if (value != null)
    {
      oprot.writeFieldBegin(desc);
      oprot.writeString(value);
      oprot.writeFieldEnd();
    }
  }
}
