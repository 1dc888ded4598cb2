package app.player.rpc;

/**
 * Reply of pause: no value, only the declared exception.
 */
public final class PauseResult
  extends PlayerResult
{
}
