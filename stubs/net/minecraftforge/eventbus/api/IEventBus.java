// Stand-in for the game (Minecraft 1.15.2 with Forge 31), written from what this mod calls; not the game's code.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	/**
	 * Subscribes each method of the object that carries @SubscribeEvent and takes one event.
	 */
	void register(Object target);

	/**
	 * Calls each subscribed method whose parameter type accepts the event.
	 */
	void post(Event event);
}
