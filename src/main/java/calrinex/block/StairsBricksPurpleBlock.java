/*
 * Registers one stair block and its item with the mod's element list. initElements queues
 * suppliers for a CustomBlock and a matching BlockItem, while Forge's ObjectHolder fills the
 * static block field from the registered id. Both the item supplier and clientLoad read that
 * field, so they rely on registration having completed first.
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
public class StairsBricksPurpleBlock extends StonesBricksModElements.ModElement {
	/**
	 * Remains null until Forge injects the block registered under this id, so dereferencing it
	 * earlier throws a NullPointerException.
	 */
	@ObjectHolder("calrinex:stairsbrickspurple")
	public static final Block block = null;
	public StairsBricksPurpleBlock(StonesBricksModElements instance) {
		super(instance, 564);
	}

	@Override
    public void initElements() {
        elements.blocks.add(() -> new CustomBlock());
        // The supplier calls block.getRegistryName(), so it must run only after injection. The
        // item takes over that name and sits in the stairs item group.
        elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(StonesandBricksStairsItemGroup.tab)).setRegistryName(block.getRegistryName()));
    }
	@Override
    @OnlyIn(Dist.CLIENT)
    public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
    }
	public static class CustomBlock extends StairsBlock {
		public CustomBlock() {
			// The first argument supplies a base state from a separately built Block that uses the
			// same property chain as the second argument. Edit both chains together, or the stairs
			// and their base will disagree.
			super(() -> new Block(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(2f, 30f)
						.func_200951_a(0).harvestLevel(0).harvestTool(ToolType.PICKAXE).func_226896_b_()).func_176223_P(),
					Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(2f, 30f)
						.func_200951_a(0).harvestLevel(0).harvestTool(ToolType.PICKAXE).func_226896_b_());
			// This must equal the path in the ObjectHolder id calrinex:stairsbrickspurple, or
			// block stays null.
			setRegistryName("stairsbrickspurple");
		}

		public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return false;
		}

		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// The parent's drop list is returned whenever it is non-empty. If it is empty, the
			// block drops one stack of itself with count 1.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}

}
