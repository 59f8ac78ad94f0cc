/*
 * Describes one Layer with a description, an optional visible flag and an array of child
 * LayerDescriptors, so descriptors nest into a tree.
 */
package selveria.cfmu.cua.domain.map;

/**
 * Domain value, written and read by LayerDescriptorMarshaller.
 */
public class LayerDescriptor
{
    private Layer layerName;
    private String layerDescription;
    /**
     * Nested descriptors of the same type; a null or empty array leaves this node as a leaf.
     */
    private LayerDescriptor[] childLayers;
    private boolean visible;
    /**
     * True until setVisible runs. getVisible returns false meanwhile, so check isVisibleNull to
     * learn whether visibility was stated at all.
     */
    private boolean visibleNull = true;

    public Layer getLayerName()
    {
        return layerName;
    }

    public void setLayerName(Layer layerName)
    {
        this.layerName = layerName;
    }

    public String getLayerDescription()
    {
        return layerDescription;
    }

    public void setLayerDescription(String layerDescription)
    {
        this.layerDescription = layerDescription;
    }

    public LayerDescriptor[] getChildLayers()
    {
        return childLayers;
    }

    public void setChildLayers(LayerDescriptor[] childLayers)
    {
        this.childLayers = childLayers;
    }

    public boolean getVisible()
    {
        return visible;
    }

    public boolean isVisibleNull()
    {
        return visibleNull;
    }

    public void setVisible(boolean visible)
    {
        this.visible = visible;
        visibleNull = false;
    }
}
