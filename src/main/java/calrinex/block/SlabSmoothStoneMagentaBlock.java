/*
 * Defines one slab block and its block item. initElements queues a supplier for each, and on the
 * client the block is given a render layer. The item supplier reads the injected block field, so
 * it must run after the block is registered. The block returns its parent's drops, or else one or
 * two stacks of itself.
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
public class SlabSmoothStoneMagentaBlock extends StonesBricksModElements.ModElement {
    /**
     * Forge injects the block registered under this id into this field, which reads null before
     * registration.
     */
    @ObjectHolder("calrinex:slabsmoothstonemagenta")
    public static final Block block = null;

    public SlabSmoothStoneMagentaBlock(StonesBricksModElements instance) {
        super(instance, 877);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new CustomBlock());
        // Dereferences the injected block, so this supplier throws if it is called before the
        // block is registered; the item reuses the block's registry name.
        elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(StonesAndBricksSlabsItemGroup.tab)).setRegistryName(block.getRegistryName()));
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void clientLoad(FMLClientSetupEvent event) {
        // Client setup comes after registration, so the injected block is present when this runs.
        RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
    }

    public static class CustomBlock extends SlabBlock {
        public CustomBlock() {
            super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(2f, 6f).func_200951_a(0).harvestLevel(0).harvestTool(ToolType.PICKAXE)
            .func_226896_b_());
            // Must match the path of the holder id above, or the injected field stays null.
            setRegistryName("slabsmoothstonemagenta");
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
            // A non-empty parent list is returned unchanged; the fallback below applies only when
            // it is empty.
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            // A DOUBLE slab gives a count of 2, and TOP or BOTTOM gives 1, in an immutable
            // one-element list.
            return Collections.singletonList(new ItemStack(this, state.func_177229_b(field_196505_a) == SlabType.DOUBLE ? 2 : 1));
        }
    }
}
