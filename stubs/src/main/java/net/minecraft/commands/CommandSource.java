// Stand-in for Minecraft 1.20.1's CommandSource: only the NULL source that the mod passes.
package net.minecraft.commands;

public interface CommandSource {
	CommandSource f_80164_ = new CommandSource() {
	};
}
