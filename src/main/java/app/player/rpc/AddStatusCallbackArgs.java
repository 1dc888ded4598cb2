/*
 * Serializes the only argument of an addStatusCallback request as a Thrift struct named
 * addStatusCallback_args. The callback goes in as field 1, with type code 12 (STRUCT), and only
 * when it is non-null.
 */
package app.player.rpc;

import java.io.Serializable;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;
import status.StatusCallback;

public final class AddStatusCallbackArgs
  implements Serializable
{
  public StatusCallback callback;
  public static final TField CB_FIELD_DESC = new TField("cb", (byte)12, (short)1);
  
  public AddStatusCallbackArgs(StatusCallback cb)
  {
    this.callback = cb;
  }
  

  public void write(TProtocol oprot)
    throws TException
  {
    TStruct struct = new TStruct("addStatusCallback_args");
    oprot.writeStructBegin(struct);
    // A null callback writes no field at all, so the struct holds only its stop marker and the
    // receiver sees the argument as absent.
    if (this.callback != null)
    {
      oprot.writeFieldBegin(CB_FIELD_DESC);
      this.callback.write(oprot);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }
}
