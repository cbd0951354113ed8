/*
 * Supplies a shovel-harvested slab block and its block item to the mod's element system, then
 * gives the block a client render layer. Queued suppliers in initElements create the block first.
 * Forge injects it into the static `block` field, which the item supplier and clientLoad both read
 * afterwards. The drop override returns the inherited loot if there is any, and otherwise the
 * block itself, doubled for a double slab.
 */
package calrinex.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.state.properties.SlabType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

import calrinex.StonesBricksModElements;
import calrinex.itemgroup.StonesAndBricksSlabsItemGroup;

@StonesBricksModElements.ModElement.Tag
public class SlabCoarseDirtRedBlock extends StonesBricksModElements.ModElement {
	/**
	 * Null until Forge injects the registered block whose path equals the name set in
	 * CustomBlock's constructor. A mismatch leaves it null.
	 */
	@ObjectHolder("calrinex:slabcoarsedirtred")
	public static final Block block = null;
	public SlabCoarseDirtRedBlock(StonesBricksModElements instance) {
		super(instance, 846);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Evaluated lazily. `block` must already be injected, since a null field would make
		// getRegistryName throw. The item and the block share one registry name.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(StonesAndBricksSlabsItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Only loaded on the client, and it uses the injected block.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class CustomBlock extends SlabBlock {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151578_c).func_200947_a(SoundType.field_185849_b).func_200948_a(0.5F, 2.5F)
					.func_200951_a(0).harvestLevel(0).harvestTool(ToolType.SHOVEL).func_226896_b_());
			setRegistryName("slabcoarsedirtred");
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
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Applies only when the inherited drops are empty. A DOUBLE state yields a stack of 2
			// because both halves are present; top or bottom states yield 1.
			return Collections.singletonList(new ItemStack(this, (state.func_177229_b(field_196505_a) == SlabType.DOUBLE) ? 2 : 1));
		}
	}
}
