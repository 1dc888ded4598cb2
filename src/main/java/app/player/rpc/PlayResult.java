package app.player.rpc;

/**
 * Reply of play: no value, only the declared exception.
 */
public final class PlayResult
  extends PlayerResult
{
}
