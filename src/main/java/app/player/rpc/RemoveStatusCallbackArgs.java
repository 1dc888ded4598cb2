/*
 * Serializes the arguments of the removeStatusCallback call. It writes the struct header, then the
 * callback as field 1 when one is set, then the stop marker via Structs.writeEnd. The callback's
 * own write supplies the nested struct's body.
 */
package app.player.rpc;

import java.io.Serializable;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;
import status.StatusCallback;

/**
 * Request struct for removeStatusCallback: the callback to drop, as a nested struct (field 1).
 */
public final class RemoveStatusCallbackArgs
  implements Serializable
{
  public StatusCallback callback;
  public static final TField CB_FIELD_DESC = new TField("cb", (byte)12, (short)1);
  
  public RemoveStatusCallbackArgs(StatusCallback cb) { this.callback = cb; }
  
  public void write(TProtocol oprot)
    throws TException
  {
    oprot.writeStructBegin(new TStruct("removeStatusCallback_args"));
    // A null callback sends a struct holding only the stop marker.
    if (this.callback != null) {
      oprot.writeFieldBegin(CB_FIELD_DESC);
      this.callback.write(oprot);
      oprot.writeFieldEnd();
    }
    Structs.writeEnd(oprot);
  }
}
