package layaair.game.IMarket;

/** Stand-in for the LayaAir engine's host interface; the host hands it to the engine. */
public interface IPluginRuntimeProxy {
}
