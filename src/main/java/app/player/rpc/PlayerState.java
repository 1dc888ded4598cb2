/*
 * Player state as a Thrift enum built from an int-backed class, with eight shared constants
 * numbered 0 to 7. The class does not override equals, so reference comparison works only against
 * the shared constants, not against instances made with the public constructor.
 */
package app.player.rpc;

import java.io.Serializable;

import org.apache.thrift.TEnum;

public class PlayerState
  implements TEnum, Serializable
{
  public static final PlayerState UNKNOWN = new PlayerState(0);
  public static final PlayerState PLAYING = new PlayerState(1);
  public static final PlayerState PAUSED = new PlayerState(2);
  public static final PlayerState STOPPED = new PlayerState(3);
  public static final PlayerState BUFFERING = new PlayerState(4);
  public static final PlayerState SEEKING = new PlayerState(5);
  public static final PlayerState COMPLETED = new PlayerState(6);
  public static final PlayerState ERROR = new PlayerState(7);
  public final int value;
  
  public PlayerState(int value)
  {
    this.value = value;
  }
  
  /**
   * Maps a wire number back to its shared constant. Any number outside 0 to 7, such as 8 or -1,
   * yields null, which callers must handle.
   */
  public static PlayerState findByValue(int value)
  {
    switch (value)
    {
    case 0: 
      return UNKNOWN;
    case 1: 
      return PLAYING;
    case 2: 
      return PAUSED;
    case 3: 
      return STOPPED;
    case 4: 
      return BUFFERING;
    case 5: 
      return SEEKING;
    case 6: 
      return COMPLETED;
    case 7: 
      return ERROR;
    }
    return null;
  }
  
  public int getValue()
  {
    return this.value;
  }
}
