package app.player.rpc;

import java.io.Serializable;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;

/**
 * Reply of removeStatusCallback, a void call with no declared exceptions: every field is skipped.
 */
public final class RemoveStatusCallbackResult
  implements Serializable
{
  public void read(TProtocol iprot)
    throws TException
  {
    Structs.read(iprot, field -> false);
  }
}
