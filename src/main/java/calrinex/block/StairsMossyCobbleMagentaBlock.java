/*
 * Provides one stone stair block and its item and adds them to the mod's element list.
 * initElements queues the block and item suppliers, clientLoad sets the render layer, and the
 * nested class defines the properties, the registry name and the drop fallback. All three rely on
 * the static block field, which stays null until registration.
 */
package calrinex.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.StairsBlock;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

import calrinex.StonesBricksModElements;
import calrinex.itemgroup.StonesandBricksStairsItemGroup;

@StonesBricksModElements.ModElement.Tag
public class StairsMossyCobbleMagentaBlock extends StonesBricksModElements.ModElement {
	/**
	 * Forge injects the block registered with this id into this field. It stays null until that
	 * happens.
	 */
	@ObjectHolder("calrinex:stairsmossycobblemagenta")
	public static final Block block = null;

	public StairsMossyCobbleMagentaBlock(StonesBricksModElements instance) {
		super(instance, 612);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// This supplier needs the injected block, so it must run after block registration. The
		// item adopts the block's registry name.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(StonesandBricksStairsItemGroup.tab))
						.setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class CustomBlock extends StairsBlock {
		public CustomBlock() {
			// The property chain is written twice: one copy builds a separate block whose default
			// state is the base state of the stairs, and the other configures the stairs. Changes
			// are not shared between the copies.
			super(
					() -> new Block(
							Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d)
									.func_200948_a(2f, 6f).func_200951_a(0).harvestLevel(0)
									.harvestTool(ToolType.PICKAXE).func_226896_b_())
							.func_176223_P(),
					Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d)
							.func_200948_a(2f, 6f).func_200951_a(0).harvestLevel(0)
							.harvestTool(ToolType.PICKAXE).func_226896_b_());
			// This path must match the @ObjectHolder id, or the block field is left null.
			this.setRegistryName("stairsmossycobblemagenta");

		}

		public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return false;
		}

		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// This is used only when the inherited drop list is empty, and it returns one stack of
			// this block with count 1. A non-empty list is returned unchanged above.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
