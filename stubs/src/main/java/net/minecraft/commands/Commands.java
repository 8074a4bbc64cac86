// Stand-in for Minecraft 1.20.1's Commands: records each command line run, with its source entity,
// and carries out only "attribute @s <id> base set <value>" on that entity, as the game does.
package net.minecraft.commands;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

import java.util.ArrayList;
import java.util.List;

public class Commands {
	public record Performed(Entity source, String command) {
	}

	public final List<Performed> performed = new ArrayList<>();

	public void m_230957_(CommandSourceStack source, String command) {
		performed.add(new Performed(source.m_81373_(), command));
		String[] words = command.split(" ");
		if (words.length == 6 && words[0].equals("attribute") && words[1].equals("@s") && words[3].equals("base") && words[4].equals("set")
				&& source.m_81373_() instanceof LivingEntity entity)
			entity.setAttributeBase(words[2], Double.parseDouble(words[5]));
	}
}
