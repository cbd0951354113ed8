/*
 * Registers one stone slab block and its block item, and sets the block's render layer on the
 * client. initElements only queues suppliers in the shared element lists. The item supplier reads
 * the static block field, which Forge fills through ObjectHolder once the block named
 * slabcobblegreymid is registered, so block registration has to happen before items are built.
 * CustomBlock sets the slab up to be mined with a pickaxe, and it drops itself when its loot table
 * yields nothing.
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
public class SlabCobbleGreyMidBlock extends StonesBricksModElements.ModElement {
    /**
     * Stays null until Forge injects the registered block, matched by the calrinex namespace plus
     * the registry name set in CustomBlock.
     */
    @ObjectHolder("calrinex:slabcobblegreymid")
    public static final Block block = null;

    public SlabCobbleGreyMidBlock(StonesBricksModElements instance) {
        super(instance, 806);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new CustomBlock());
        // The supplier dereferences block, so it must run after block registration. If it runs
        // earlier, block is still null and getRegistryName throws.
        elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(StonesAndBricksSlabsItemGroup.tab)).setRegistryName(block.getRegistryName()));
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void clientLoad(FMLClientSetupEvent event) {
        // Exists only on the client and depends on block already being injected by client setup.
        RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
    }

    public static class CustomBlock extends SlabBlock {
        public CustomBlock() {
            super(Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(2f, 30f).func_200951_a(0).harvestLevel(0).harvestTool(ToolType.PICKAXE).func_226896_b_());
            // Must equal the path in the ObjectHolder string, or the static block field is never
            // filled.
            setRegistryName("slabcobblegreymid");
        }

        //Never treated as a normal full cube
        public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
            return false;
        }

        //Lets skylight pass down through the block
        public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
            return true;
        }

        //Without loot table drops, drops itself: 2 when in double slab state
        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            // A non-empty loot table result is returned as is, even when its counts differ from
            // the slab type.
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            // The slab type comes from the state. BOTTOM or TOP gives one stack of 1, DOUBLE gives
            // a stack of 2, one for each half.
            return Collections.singletonList(new ItemStack(this, state.func_177229_b(field_196505_a) == SlabType.DOUBLE ? 2 : 1));
        }

    }
}
