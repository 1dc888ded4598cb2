package app.player.rpc;

import java.io.Serializable;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;

/**
 * Reply of a call that declares PlayerException: field 1 (a struct) is read into ue, field 0
 * goes to readSuccess, every other field is skipped.
 */
public abstract class PlayerResult
  implements Serializable
{
  public PlayerException ue;
  
  /**
   * Reads field 0 when the call returns a value; returns false if the field type doesn't fit.
   */
  protected boolean readSuccess(TProtocol iprot, TField field)
    throws TException
  {
    return false;
  }
  
  public void read(final TProtocol iprot)
    throws TException
  {
    Structs.read(iprot, field -> {
      if (field.id == 1 && field.type == 12) {
        this.ue = new PlayerException();
        this.ue.read(iprot);
        return true;
      }
      return field.id == 0 && readSuccess(iprot, field);
    });
  }
}
