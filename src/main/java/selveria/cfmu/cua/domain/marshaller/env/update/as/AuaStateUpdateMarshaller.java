/*
 * Converts AuaStateUpdate objects to and from a binary stream and an XML tree, adding a sector
 * configurations attribute to what the superclass already handles. Both directions call the
 * superclass first, so inherited fields come before the sector configurations in the binary layout
 * and in the XML output. XML reading walks the child nodes one at a time and passes each to
 * attributeFromXml, which tries this class's attribute before falling back to the superclass.
 * initialise must run before any other call because it creates the attribute marshaller.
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
import selveria.cfmu.cua.domain.env.update.as.AuaStateUpdate;
import selveria.cfmu.cua.domain.env.update.as.SectorConfigurationArrayUpdate;

public class AuaStateUpdateMarshaller extends AirspaceStateUpdateMarshaller
{
    /**
     * Shared instance; its attribute marshaller stays null until initialise is called on it.
     */
    public static final AuaStateUpdateMarshaller instance = new AuaStateUpdateMarshaller(AuaStateUpdate.class, false, false);
    public enum Attributes
    {
        period,
        capacity,
        sectorConfigurations
    }

    /**
     * Assigned only in initialise; marshalling or reading before that dereferences null and throws
     * NullPointerException.
     */
    public AttributeMarshaller<Attributes> _sectorConfigurations;

    protected AuaStateUpdateMarshaller(Class<?> aType, boolean aAbstract, boolean aFinal)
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
        // Superclass fields are written first and unmarshall reads them back in the same order, so
        // the two methods must change together.
        super.marshall(aObject, aStream, aContext);

        AuaStateUpdate value = AuaStateUpdate.class.cast(aObject);

        _sectorConfigurations.marshall(value.getSectorConfigurations(), aStream, aContext);
    }

    public AuaStateUpdate unmarshall(BinaryUnmarshaller<?> aStream, UnmarshallingContext aContext)
    {
        AuaStateUpdate value = new AuaStateUpdate();
        unmarshall(value, aStream, aContext);
        return value;
    }

    protected void unmarshall(AuaStateUpdate value, BinaryUnmarshaller<?> aStream, UnmarshallingContext aContext)
    {
        // Mirrors marshall: superclass fields first, then the sector configurations; any other
        // order would read the stream out of step.
        super.unmarshall(value, aStream, aContext);
        value.setSectorConfigurations((SectorConfigurationArrayUpdate) _sectorConfigurations.unmarshall(aStream, aContext));
    }

    public void toXml(Object aObject, XmlMarshaller aStream, XmlMarshallingContext aContext)
    {
        super.toXml(aObject, aStream, aContext);

        AuaStateUpdate value = AuaStateUpdate.class.cast(aObject);

        // A null value produces no node at all, so fromXml leaves the field as a freshly
        // constructed AuaStateUpdate has it.
        if (value.getSectorConfigurations() != null)
        {
            aStream.startNode(Attributes.sectorConfigurations.name());
            _sectorConfigurations.toXml(value.getSectorConfigurations(), aStream, aContext);
            aStream.endNode();
        }
    }

    public AuaStateUpdate fromXml(XmlUnmarshaller aStream, XmlUnmarshallingContext aContext)
    {
        AuaStateUpdate value = new AuaStateUpdate();

        // Each child is read between moveDown and moveUp, so the cursor is back on the parent
        // before the next hasMoreChildren check; an exception from attributeFromXml ends the loop
        // and no object is returned.
        while(aStream.hasMoreChildren())
        {
            aStream.moveDown();

            attributeFromXml(value, aStream, aContext);

            aStream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(AuaStateUpdate value, XmlUnmarshaller aStream, XmlUnmarshallingContext aContext)
    {
        boolean result = false;

        Attributes attribute = null;
        try
        {
            // An unknown name makes valueOf throw while attribute is still null, and the catch
            // swallows it so the superclass gets a try; period and capacity parse but match no
            // case here, so they also leave result false. For a node named foo, valueOf throws,
            // the superclass is asked, and if it declines too the code below throws No attribute
            // foo in class AuaStateUpdate.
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
            // A non-null attribute means the exception came from reading the value rather than
            // from the name lookup, so it is passed on.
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
            throw new IllegalArgumentException("No attribute " + aStream.getNodeName() + " in class AuaStateUpdate");
        }

        return result;
    }
}
