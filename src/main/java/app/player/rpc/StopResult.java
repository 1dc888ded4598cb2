package app.player.rpc;

/**
 * Reply of stop: no value, only the declared exception.
 */
public final class StopResult
  extends PlayerResult
{
}
