/*
 * Builds one stairs block and its item and queues both as suppliers in the mod's element lists, so
 * neither exists until those lists are drained. The item supplier and client setup read the static
 * block field, which Forge fills only after the block registers, so both must run after that. An
 * empty loot result falls back to one of this block.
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
public class StairsCoarseDirtGreyLightBlock extends StonesBricksModElements.ModElement {
	/**
	 * This is null until Forge injects the block registered under this id, which must equal
	 * calrinex plus the name set in CustomBlock.
	 */
	@ObjectHolder("calrinex:stairscoarsedirtgreylight")
	public static final Block block = null;

	public StairsCoarseDirtGreyLightBlock(StonesBricksModElements instance) {
		super(instance, 716);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// This supplier reads block, so running it before injection throws a NullPointerException.
		// The item copies the block's registry name, so both share one id.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(StonesandBricksStairsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class CustomBlock extends StairsBlock {
		public CustomBlock() {
			// The supplier builds a separate plain Block from the same properties and yields its
			// func_176223_P state as the stairs' base. The chain is written twice, so both copies
			// must be edited together.
			super(() -> new Block(Block.Properties.func_200945_a(Material.field_151578_c).func_200947_a(SoundType.field_185849_b).func_200948_a(0.5f, 2.5f)
			.func_200951_a(0).harvestLevel(0).harvestTool(ToolType.SHOVEL).func_226896_b_()).func_176223_P(),
					Block.Properties.func_200945_a(Material.field_151578_c).func_200947_a(SoundType.field_185849_b)
							.func_200948_a(0.5f, 2.5f)
							.func_200951_a(0).harvestLevel(0).harvestTool(ToolType.SHOVEL).func_226896_b_());
			setRegistryName("stairscoarsedirtgreylight");
		}

		@Override
		public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return false;
		}

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// A loot table that yields nothing gives a list holding one stack of count 1 of this
			// block.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
