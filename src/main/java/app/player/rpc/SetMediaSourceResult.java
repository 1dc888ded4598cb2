package app.player.rpc;

/**
 * Reply of setMediaSource: no value, only the declared exception.
 */
public final class SetMediaSourceResult
  extends PlayerResult
{
}
