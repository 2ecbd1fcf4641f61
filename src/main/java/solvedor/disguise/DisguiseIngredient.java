/*
 * Defines a recipe ingredient that accepts armor pieces and items that ArmorDisguise.invisible
 * accepts, provided ArmorDisguise.disguised says the stack is not already disguised. It is
 * registered under a fixed JSON type, and its serializer stores no data. Example stacks for
 * display are built lazily from the item registry and cached in two volatile fields. A tag reload
 * clears both caches, so the next request rebuilds them.
 */
package solvedor.disguise;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.crafting.AbstractIngredient;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.common.crafting.IIngredientSerializer;
import net.minecraftforge.event.TagsUpdatedEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "gadomancy")
public class DisguiseIngredient extends AbstractIngredient{
	/**
	 * Dropping both caches here makes the next request rebuild them from the registry as it stands
	 * after the reload.
	 */
	@SubscribeEvent
	public static void tagsUpdated(TagsUpdatedEvent e) {
		EXAMPLES = null;
		ARMOR_EXAMPLES = null;
	}

	/**
	 * The volatile field is read once into a local, so the null check and the returned value refer
	 * to the same list even if another thread resets the cache meanwhile.
	 */
	public static List<ItemStack> armorExamples() {
		List<ItemStack> examples = ARMOR_EXAMPLES;
		if(examples == null) {
			List<ItemStack> stacks = new ArrayList<>();
			for(Item item : ForgeRegistries.ITEMS.getValues()) {
				ItemStack stack = item.m_7968_();
				if(ArmorDisguise.armor(stack))
					stacks.add(stack);
			}
			ARMOR_EXAMPLES = examples = List.copyOf(stacks);
		}
		return examples;
	}

	private static volatile ItemStack[] EXAMPLES;
	private static volatile List<ItemStack> ARMOR_EXAMPLES;

	/**
	 * The ingredient has no settings, so nothing is written and both parse methods ignore their
	 * input and return a new instance.
	 */
	public static final IIngredientSerializer<DisguiseIngredient> SERIALIZER = new IIngredientSerializer<>() {
		@Override
		public DisguiseIngredient parse(FriendlyByteBuf buffer) {
			return new DisguiseIngredient();
		}

		@Override
		public DisguiseIngredient parse(JsonObject json) {
			return new DisguiseIngredient();
		}

		@Override
		public void write(FriendlyByteBuf buffer, DisguiseIngredient ingredient) {
		}
	};

	public static void register() {
		CraftingHelper.register(ResourceLocation.parse("gadomancy:disguise_material"), SERIALIZER);
	}

	@Override
	public boolean test(ItemStack s) {
		return s != null && !ArmorDisguise.disguised(s)
				&& (ArmorDisguise.armor(s) || ArmorDisguise.invisible(s));
	}

	@Override
	public ItemStack[] m_43908_() {
		// The display array is every armor example plus four bottle stacks: each of two bottle
		// items paired with each of two potions.
		ItemStack[] examples = EXAMPLES;
		if(examples == null) {
			List<ItemStack> stacks = new ArrayList<>(armorExamples());
			for(Item bottle : List.of(Items.f_42589_, Items.f_42736_))
				for(Potion potion : List.of(Potions.f_43605_, Potions.f_43606_))
					stacks.add(PotionUtils.m_43549_(new ItemStack(bottle), potion));
			EXAMPLES = examples = stacks.toArray(ItemStack[]::new);
		}
		return examples;
	}

	@Override
	public boolean isSimple() {
		return false;
	}

	@Override
	public boolean m_43947_() {
		return false;
	}

	@Override
	public IIngredientSerializer<? extends Ingredient> getSerializer() {
		return SERIALIZER;
	}

	/**
	 * Only the type key is written, and it matches the id used in register, so parse(JsonObject)
	 * can rebuild the ingredient without further fields.
	 */
	@Override
	public JsonElement m_43942_() {
		JsonObject ret = new JsonObject();
		ret.addProperty("type", "gadomancy:disguise_material");
		return ret;
	}
}
