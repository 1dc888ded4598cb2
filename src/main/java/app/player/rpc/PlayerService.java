/*
 * Remote operations of the player service: registering and removing status callbacks, setting and
 * reading the media source, querying status, seeking, and pausing, playing and stopping playback.
 * It also reports duration and position as long values.
 */
package app.player.rpc;

import status.StatusCallback;

public abstract interface PlayerService
{
  public abstract void addStatusCallback(StatusCallback callback);
  
  public abstract void removeStatusCallback(StatusCallback callback);
  
  public abstract SimplePlayerMediaInfo getMediaInfo();
  
  public abstract void setMediaSource(String source, String metadata, boolean playOnResume, boolean loop, String extra);
  
  public abstract SimplePlayerStatus getStatus();
  
  public abstract void seek(SeekType type, long amountMs);
  
  public abstract void pause();
  
  public abstract void play();
  
  public abstract void stop();
  
  public abstract long getDuration();
  
  public abstract long getPosition();
}
