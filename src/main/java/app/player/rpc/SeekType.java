/*
 * Seek modes as an int-backed Thrift enum: ABSOLUTE is 0 and RELATIVE is 1, exposed through
 * getValue.
 */
package app.player.rpc;

import java.io.Serializable;

import org.apache.thrift.TEnum;

public class SeekType
  implements TEnum, Serializable
{
  public static final SeekType ABSOLUTE = new SeekType(0);
  public static final SeekType RELATIVE = new SeekType(1);
  public final int value;
  
  public SeekType(int value)
  {
    this.value = value;
  }
  
  public int getValue()
  {
    return this.value;
  }
}
