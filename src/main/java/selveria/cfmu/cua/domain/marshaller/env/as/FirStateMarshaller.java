/*
 * Converts FirState objects to and from binary and XML. IrStateMarshaller handles the inherited
 * fields first, and then this class handles locationIndicator, a String, and controllingUnits, a
 * UnitHeader array. The two attribute marshallers are built in initialise, after the superclass's,
 * and are null before it runs, so initialise must be called before any marshalling method. The
 * binary form is positional: marshall writes superclass fields, locationIndicator, then
 * controllingUnits, and the protected unmarshall reads them back in that order. In XML each field
 * is a child element named after its Attributes constant; attributeFromXml claims the two local
 * names and defers all others to the superclass.
 */
package selveria.cfmu.cua.domain.marshaller.env.as;

import selveria.cfmu.airspace.iem.UnitHeader;
import selveria.cfmu.airspace.iem.marshaller.UnitHeaderMarshaller;
import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.as.FirState;

public class FirStateMarshaller
        extends IrStateMarshaller
{
    /**
     * locationIndicator and controllingUnits double as XML element names, both in toXml through
     * name() and in attributeFromXml through valueOf, so renaming them changes the XML format. The
     * other constants resolve through valueOf but have no case, so they reach the superclass.
     */
    public enum Attributes
    {
        period,
        capacities,
        name,
        note,
        skipIn,
        skipOut,
        displayName,
        spaceBlocks,
        crossBorderDCTAllowed,
        maxVFRFlightLevel,
        nasId,
        locationIndicator,
        controllingUnits
    }

    /**
     * Shared marshaller for FirState; the two attribute fields below stay null until initialise
     * runs.
     */
    public static final FirStateMarshaller instance = new FirStateMarshaller(FirState.class, false, false);
    /**
     * Handles locationIndicator through StringTypeMarshaller.instance; set in initialise.
     */
    public AttributeMarshaller<Attributes> _locationIndicator;
    /**
     * Wraps the UnitHeader type marshaller in an ArrayTypeMarshaller, so the whole UnitHeader[] is
     * processed in one call; set in initialise.
     */
    public AttributeMarshaller<Attributes> _controllingUnits;

    
    protected FirStateMarshaller(Class<?> type,
                             boolean isAbstract,
                             boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        // The superclass is initialised before this class creates its own attribute marshallers.
        super.initialise();
        _locationIndicator = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _controllingUnits = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(UnitHeaderMarshaller.instance.getTypeMarshaller()));
    }

    /*
     * Binary marshalling methods
     */

    @Override
    public void marshall(Object o,
                         BinaryMarshaller<?> stream,
                         MarshallingContext context)
    {
        super.marshall(o, stream, context);

        // Class.cast throws ClassCastException for anything but a FirState, after the superclass
        // has already written its fields.
        FirState value = FirState.class.cast(o);
        // locationIndicator is written first and controllingUnits second, and unmarshall reads
        // them in the same order after the superclass fields. Swapping either side misaligns every
        // later read.
        _locationIndicator.marshall(value.getLocationIndicator(), stream, context);
        _controllingUnits.marshall(value.getControllingUnits(), stream, context);
    }

    @Override
    public FirState unmarshall(BinaryUnmarshaller<?> stream,
                         UnmarshallingContext context)
    {
        FirState value = new FirState();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(FirState value,
                              BinaryUnmarshaller<?> stream,
                              UnmarshallingContext context)
    {
        super.unmarshall(value, stream, context);
        // Reads in the order marshall wrote: superclass fields, locationIndicator,
        // controllingUnits. The casts match the String and UnitHeader[] types of the attribute
        // marshallers.
        value.setLocationIndicator((String) _locationIndicator.unmarshall(stream, context));
        value.setControllingUnits((UnitHeader[]) _controllingUnits.unmarshall(stream, context));
    }

    /*
     * XML Marshalling methods
     */

    @Override
    public void toXml(Object o,
                      XmlMarshaller stream,
                      XmlMarshallingContext context)
    {
        super.toXml(o, stream, context);

        FirState value = FirState.class.cast(o);

        // A null field writes no element, so when the XML is read back the matching setter is
        // never called.
        if (value.getLocationIndicator() != null)
        {
            stream.startNode(FirStateMarshaller.Attributes.locationIndicator.name());
            _locationIndicator.toXml(value.getLocationIndicator(), stream, context);
            stream.endNode();
        }

        if (value.getControllingUnits() != null)
        {
            stream.startNode(FirStateMarshaller.Attributes.controllingUnits.name());
            _controllingUnits.toXml(value.getControllingUnits(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public FirState fromXml(XmlUnmarshaller stream,
                         XmlUnmarshallingContext context)
    {
        // Each child element is entered, handed to attributeFromXml and left again. A child that
        // no level accepts throws and ends the read.
        FirState value = new FirState();
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(FirState value,
                                       XmlUnmarshaller stream,
                                       XmlUnmarshallingContext context)
    {
        boolean result = false;
        FirStateMarshaller.Attributes attribute = null;
        try
        {
            // For a name such as uuid, which is not in Attributes, valueOf throws and attribute
            // stays null. The catch swallows only that case, so the name is tried in the
            // superclass.
            attribute = FirStateMarshaller.Attributes.valueOf(stream.getNodeName());
            switch (attribute)
            {
                case locationIndicator:
                    value.setLocationIndicator((String) _locationIndicator.fromXml(stream, context));
                    result = true;
                    break;
                case controllingUnits:
                    value.setControllingUnits((UnitHeader[]) _controllingUnits.fromXml(stream, context));
                    result = true;
                    break;
            }
        }
        catch (IllegalArgumentException e)
        {
            // A non-null attribute means the exception came from a fromXml call inside the switch,
            // so the bad content is reported instead of being retried in the superclass.
            if (attribute != null)
            {
                throw e;
            }
        }
    
        // Reached with result false for names outside Attributes and for constants such as note or
        // skipIn, which valueOf accepts but the switch ignores.
        if (!result)
        {
            result = super.attributeFromXml(value, stream, context);
        }
        
        // The superclass declined the element as well, so the read fails with the element name in
        // the message.
        if (!result)
        {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class FirState");
        }
        return result;
    }
}
