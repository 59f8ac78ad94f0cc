/*
 * Converts ClusterStateUpdate objects to and from binary and XML, adding a sector configurations
 * attribute to the fields handled by AirspaceStateUpdateMarshaller. Writing and reading both run
 * the superclass part first, so the sector configurations always follow the inherited fields in
 * the binary stream and in the XML output. XML reading goes through the child nodes one by one,
 * and attributeFromXml tries this class's attribute before asking the superclass. initialise has
 * to run before any conversion, since it builds the attribute marshaller.
 */
package selveria.cfmu.cua.domain.marshaller.env.update.as;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.update.as.ClusterStateUpdate;
import selveria.cfmu.cua.domain.env.update.as.SectorConfigurationArrayUpdate;

public class ClusterStateUpdateMarshaller extends AirspaceStateUpdateMarshaller
{
    /**
     * Shared instance; its sector configurations marshaller is null until initialise is called.
     */
    public static final ClusterStateUpdateMarshaller instance = new ClusterStateUpdateMarshaller(ClusterStateUpdate.class, false, false);
    public enum Attributes
    {
        period,
        capacity,
        sectorConfigurations
    }

    /**
     * Assigned only in initialise; any marshall, unmarshall, toXml or fromXml call before then
     * throws NullPointerException on this field.
     */
    public AttributeMarshaller<Attributes> _sectorConfigurations;

    protected ClusterStateUpdateMarshaller(Class<?> aType, boolean aAbstract, boolean aFinal)
    {
        super(aType, aAbstract, aFinal);
    }

    public void initialise()
    {
        super.initialise();

        _sectorConfigurations = new AttributeMarshaller<Attributes>(SectorConfigurationArrayUpdateMarshaller.instance.getTypeMarshaller());
    }

    public void marshall(Object aObject, BinaryMarshaller<?> aStream, MarshallingContext aContext)
    {
        // The superclass writes first and unmarshall reads in the same order; changing one without
        // the other would misalign the stream.
        super.marshall(aObject, aStream, aContext);

        ClusterStateUpdate value = ClusterStateUpdate.class.cast(aObject);

        _sectorConfigurations.marshall(value.getSectorConfigurations(), aStream, aContext);
    }

    public ClusterStateUpdate unmarshall(BinaryUnmarshaller<?> aStream, UnmarshallingContext aContext)
    {
        ClusterStateUpdate value = new ClusterStateUpdate();
        unmarshall(value, aStream, aContext);
        return value;
    }

    protected void unmarshall(ClusterStateUpdate value, BinaryUnmarshaller<?> aStream, UnmarshallingContext aContext)
    {
        // Same order as marshall: inherited fields, then the sector configurations.
        super.unmarshall(value, aStream, aContext);
        value.setSectorConfigurations((SectorConfigurationArrayUpdate) _sectorConfigurations.unmarshall(aStream, aContext));
    }

    public void toXml(Object aObject, XmlMarshaller aStream, XmlMarshallingContext aContext)
    {
        super.toXml(aObject, aStream, aContext);

        ClusterStateUpdate value = ClusterStateUpdate.class.cast(aObject);

        // When the sector configurations are null no node is written, and fromXml then leaves the
        // field as the new ClusterStateUpdate starts with it.
        if (value.getSectorConfigurations() != null)
        {
            aStream.startNode(Attributes.sectorConfigurations.name());
            _sectorConfigurations.toXml(value.getSectorConfigurations(), aStream, aContext);
            aStream.endNode();
        }
    }

    public ClusterStateUpdate fromXml(XmlUnmarshaller aStream, XmlUnmarshallingContext aContext)
    {
        ClusterStateUpdate value = new ClusterStateUpdate();

        // Every child is handled between moveDown and moveUp, returning the cursor to the parent
        // before the next hasMoreChildren test; if attributeFromXml throws, the loop ends and
        // nothing is returned.
        while(aStream.hasMoreChildren())
        {
            aStream.moveDown();

            attributeFromXml(value, aStream, aContext);

            aStream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(ClusterStateUpdate value, XmlUnmarshaller aStream, XmlUnmarshallingContext aContext)
    {
        boolean result = false;

        Attributes attribute = null;
        try
        {
            // Only sectorConfigurations is read here. period and capacity parse to enum values but
            // fall through the switch, leaving result false for the superclass. An unknown name
            // such as foo makes valueOf throw with attribute still null; the catch drops it, the
            // superclass is tried, and if it also returns false the code below throws No attribute
            // foo in class ClusterStateUpdate.
            attribute = Attributes.valueOf(aStream.getNodeName());
            switch(attribute)
            {
                case sectorConfigurations:
                    value.setSectorConfigurations((SectorConfigurationArrayUpdate) _sectorConfigurations.fromXml(aStream, aContext));
                    result = true;
                    break;
            }
        }
        catch (IllegalArgumentException e)
        {
            // With attribute set, the exception arose while reading the sector configurations, not
            // from the name lookup, so it is rethrown.
            if (attribute != null)
            {
                throw e;
            }
        }

        if (!result)
        {
            result = super.attributeFromXml(value, aStream, aContext);
        }

        if (!result)
        {
            throw new IllegalArgumentException("No attribute " + aStream.getNodeName() + " in class ClusterStateUpdate");
        }

        return result;
    }
}
