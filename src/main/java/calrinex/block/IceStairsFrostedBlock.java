/*
 * Registers a stairs block, calrinex:ice_stairs_frosted, with its BlockItem in the stairs item
 * group and a client render layer. StairsBlock needs a supplier of a base BlockState besides its
 * own Properties, so CustomBlock builds a second plain Block for that purpose. The fluid overlay
 * and drop fallback match the slab and fence elements.
 */
package calrinex.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SoundType;
import net.minecraft.block.StairsBlock;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.fluid.IFluidState;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ILightReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

import calrinex.StonesBricksModElements;
import calrinex.itemgroup.StonesandBricksStairsItemGroup;

@StonesBricksModElements.ModElement.Tag
public class IceStairsFrostedBlock extends StonesBricksModElements.ModElement {
	@ObjectHolder("calrinex:ice_stairs_frosted")
	public static final Block block = null;
	public IceStairsFrostedBlock(StonesBricksModElements instance) {
		super(instance, 726);
	}

	@Override
	public void initElements() {
		// Block and item are queued as suppliers, so neither object exists until those suppliers
		// are invoked.
		elements.blocks.add(()-> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(StonesandBricksStairsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228645_f_());
	}
	public static class CustomBlock extends StairsBlock {
		public CustomBlock() {
			// Each time the lambda is invoked, it creates a new plain Block from its own copy of
			// the property chain and hands that block's func_176223_P() state to StairsBlock. The
			// second argument is a separate, equal chain for the stairs themselves.
			super(() -> new Block(Block.Properties.func_200945_a(Material.field_151588_w).func_200947_a(SoundType.field_185853_f).func_200948_a(0.25f, 0.25f).func_200951_a(0).harvestLevel(0).harvestTool(ToolType.PICKAXE).func_200941_a(0.9f)).func_176223_P(),
					Block.Properties.func_200945_a(Material.field_151588_w).func_200947_a(SoundType.field_185853_f).func_200948_a(0.25f, 0.25f).func_200951_a(0).harvestLevel(0).harvestTool(ToolType.PICKAXE).func_200941_a(0.9f));
			setRegistryName("ice_stairs_frosted");
		}

		public boolean shouldDisplayFluidOverlay(BlockState state, ILightReader world, BlockPos pos, IFluidState fluidstate) {
			// Unconditionally true, whatever fluid state is passed in.
			return true;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Same fallback as the other elements: only an empty inherited list becomes one stack
			// of Blocks.field_150350_a.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(Blocks.field_150350_a, 1));
		}
	}
}
