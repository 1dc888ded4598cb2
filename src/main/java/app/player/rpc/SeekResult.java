package app.player.rpc;

/**
 * Reply of seek: no value, only the declared exception.
 */
public final class SeekResult
  extends PlayerResult
{
}
