/*
 * Reads the reply to addStatusCallback, which carries no return value.
 */
package app.player.rpc;

import java.io.Serializable;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;

public final class AddStatusCallbackResult
  implements Serializable
{
  public void read(TProtocol iprot)
    throws TException
  {
    TField field = null;
    
    iprot.readStructBegin();
    for (;;)
    {
      field = iprot.readFieldBegin();
      // Type 0 is the stop marker that ends the struct. Every other field is skipped unread, so
      // any fields the server adds do not break parsing.
      if (field.type == 0) {
        break;
      }
      TProtocolUtil.skip(iprot, field.type);
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
  }
}
