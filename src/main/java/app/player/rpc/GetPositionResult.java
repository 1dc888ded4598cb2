package app.player.rpc;

/**
 * Reply of getPosition: milliseconds in field 0, or the declared exception.
 */
public final class GetPositionResult
  extends LongResult
{
}
