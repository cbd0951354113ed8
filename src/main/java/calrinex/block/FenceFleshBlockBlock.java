/*
 * Defines a fence block with its own material, sound and axe harvesting, registers it and its item
 * via suppliers, and sets its client render layer. Forge fills the static ObjectHolder field once
 * the block is registered, and the item supplier and clientLoad read it afterwards. CustomBlock
 * extends FenceBlock with a custom neighbour test and a drop fallback.
 */
package calrinex.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FenceBlock;
import net.minecraft.block.FenceGateBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

import calrinex.StonesBricksModElements;
import calrinex.itemgroup.StonesandBricksFenceItemGroup;

@StonesBricksModElements.ModElement.Tag
public class FenceFleshBlockBlock extends StonesBricksModElements.ModElement {
    public FenceFleshBlockBlock(StonesBricksModElements instance) {
        super(instance, 326);
    }

    /**
     * The item supplier dereferences block, so it works only after the block has been registered
     * and injected into the holder.
     */
    @Override
    public void initElements() {
        this.elements.blocks.add(() -> new CustomBlock());
        this.elements.items.add(() ->
                new BlockItem(block, new Item.Properties().func_200916_a(StonesandBricksFenceItemGroup.tab)).setRegistryName(block.getRegistryName())
        );
    }

    /**
     * Null until Forge assigns the block named calrinex:fencefleshblock, the name set in the
     * CustomBlock constructor.
     */
    @ObjectHolder("calrinex:fencefleshblock")
    public static final Block block = null;

    @OnlyIn(Dist.CLIENT)
    @Override
    public void clientLoad(FMLClientSetupEvent event) {
        RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
    }

    public static class CustomBlock extends FenceBlock {
        public CustomBlock() {
            // Harvest level 0 paired with the axe tool, so the lowest axe tier can harvest the
            // block. The two floats here are 2.0 and 10.0.
            super(Block.Properties.func_200945_a(Material.field_151577_b)
                    .func_200947_a(SoundType.field_211382_m)
                    .func_200948_a(2.0F, 10.0F)
                    .func_200951_a(0)
                    .harvestLevel(0)
                    .harvestTool(ToolType.AXE)
                    .func_226896_b_()
            );
            setRegistryName("fencefleshblock");
        }

        @Override
        public boolean func_220111_a(BlockState blockstate, boolean attachedBlock, Direction side) {
            boolean flag = blockstate.func_177230_c() instanceof FenceBlock && blockstate.func_185904_a() == field_149764_J;
            boolean flag1 = blockstate.func_177230_c() instanceof FenceGateBlock && FenceGateBlock.func_220253_a(blockstate, side);
            // Same as (!func_220073_a(block) && attachedBlock) || flag || flag1. A matching fence
            // or a passing gate always returns true, whatever attachedBlock is.
            return !func_220073_a(blockstate.func_177230_c()) && attachedBlock || flag || flag1;
        }

        public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
                return false;
                }
                
                public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
                return true;
                }
                
                /**
                 * If the inherited drops come back empty, one item of this block is returned
                 * instead, so at least one stack always drops.
                 */
                @Override
                public List<ItemStack> func_220076_a (BlockState state, LootContext. Builder builder){
                List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
                if(!dropsOriginal.isEmpty())
                return dropsOriginal;
                return Collections.singletonList(new ItemStack(this, 1));
            }
    }
}
