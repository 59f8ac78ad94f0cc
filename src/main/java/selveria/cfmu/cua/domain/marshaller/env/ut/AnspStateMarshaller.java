/*
 * Marshals AnspState objects to and from a binary stream and XML, adding locationName, stateOwned
 * and apiOriginator to the fields that NonCoUnitStateMarshaller handles. Every write and read runs
 * the superclass step first and then the three added fields in a fixed order, so the binary layout
 * is the superclass data followed by these fields. initialise must run before any marshalling,
 * because it creates the attribute marshallers the other methods use. fromXml walks the child
 * elements and dispatches each one by name through attributeFromXml, which falls back to the
 * superclass for names it does not handle.
 */
package selveria.cfmu.cua.domain.marshaller.env.ut;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.ApiOriginator;
import selveria.cfmu.cua.domain.env.ut.AnspState;
import selveria.cfmu.cua.domain.marshaller.env.ApiOriginatorMarshaller;

public class AnspStateMarshaller extends NonCoUnitStateMarshaller
{
    /**
     * Provides access to single instance of {@link AnspState} Marshaller
     */
    public static final AnspStateMarshaller instance = new AnspStateMarshaller(AnspState.class, false, false);
    // CHECKSTYLE:OFF
    public enum Attributes
    {
        /**
         * The constant names are the XML element names: toXml writes them with name() and
         * attributeFromXml maps an element name back with valueOf, so renaming a constant changes
         * the XML format.
         */
        period,
        name,
        note,
        country,
        addresses,
        aerodromeUnits,
        airspaceUnits,
        relatedRoutes,
        ifpsErrorGroup,
        delegatedAirspaces,
        locationName,
        stateOwned,
        apiOriginator;
    }

    protected AnspStateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }
    // CHECKSTYLE:ON

    public AttributeMarshaller<Attributes> _locationName;

    /**
     * Used only on the binary path; toXml and attributeFromXml read and write stateOwned through
     * BooleanTypeMarshaller directly.
     */
    public AttributeMarshaller<Attributes> _stateOwned;

    /**
     * Wraps the type marshaller of the shared ApiOriginatorMarshaller instance, fetched at the
     * moment initialise runs.
     */
    public AttributeMarshaller<Attributes> _apiOriginator;

    public void initialise()
    {
        // The three attribute marshallers stay null until this runs, so it must come before
        // marshall, unmarshall, toXml or attributeFromXml use them.
        super.initialise();
        _locationName = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _stateOwned = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
        _apiOriginator = new AttributeMarshaller<Attributes>(ApiOriginatorMarshaller.instance.getTypeMarshaller());
    }

    public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext marshallingContext)
    {
        // Superclass fields are written first and unmarshall reads them back in this same order,
        // so any change to the sequence here must be mirrored there.
        super.marshall(object, stream, marshallingContext);

        AnspState theObject = AnspState.class.cast(object);
        _locationName.marshall(theObject.getLocationName(), stream, marshallingContext);
        // stateOwned is preceded by a presence flag. When isStateOwnedNull is true, only false is
        // written; otherwise true is written and then the value, so a set value of true gives the
        // two booleans true, true.
        boolean stateOwnedNotNull = ! theObject.isStateOwnedNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(stateOwnedNotNull, stream, marshallingContext);
        if(stateOwnedNotNull)
            _stateOwned.marshall(theObject.getStateOwned(), stream, marshallingContext);
        _apiOriginator.marshall(theObject.getApiOriginator(), stream, marshallingContext);
    }

    public AnspState unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext unmarshallingContext)
    {
        AnspState result = new AnspState();
        unmarshall(result, stream, unmarshallingContext);
        return result;
    }

    protected void unmarshall(AnspState result, BinaryUnmarshaller<?> stream, UnmarshallingContext unmarshallingContext)
    {
        // Reads in the order marshall wrote: superclass data, then locationName, then the
        // stateOwned flag with its optional value, then apiOriginator.
        super.unmarshall(result, stream, unmarshallingContext);

        result.setLocationName((String) _locationName.unmarshall(stream, unmarshallingContext));
        boolean stateOwnedNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, unmarshallingContext);
        // With a false flag no value follows in the stream, so nothing more is read and stateOwned
        // stays as the new object has it.
        if(stateOwnedNotNull)
            result.setStateOwned(_stateOwned.unmarshallBoolean(stream, unmarshallingContext));
        result.setApiOriginator((ApiOriginator) _apiOriginator.unmarshall(stream, unmarshallingContext));
    }

    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext marshallingContext)
    {
        super.toXml(object, stream, marshallingContext);

        AnspState theObject = AnspState.class.cast(object);
        // Null fields are left out of the XML entirely; on reading, fromXml then leaves them as a
        // new AnspState has them.
        if(theObject.getLocationName() != null)
        {
            stream.startNode(Attributes.locationName.name());
            _locationName.toXml(theObject.getLocationName(), stream, marshallingContext);
            stream.endNode();
        }
        if(! theObject.isStateOwnedNull())
        {
            stream.startNode(Attributes.stateOwned.name());
            // Written with the false argument, the same one attributeFromXml passes to
            // fromXmlPrimitive when reading stateOwned back.
            BooleanTypeMarshaller.instance.toXml(theObject.getStateOwned(), false, stream, marshallingContext);
            stream.endNode();
        }
        if(theObject.getApiOriginator() != null)
        {
            stream.startNode(Attributes.apiOriginator.name());
            _apiOriginator.toXml(theObject.getApiOriginator(), stream, marshallingContext);
            stream.endNode();
        }
    }

    public AnspState fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext unmarshallingContext)
    {
        AnspState result = new AnspState();
        // Children may come in any order, and a repeated element name calls the matching setter
        // again.
        while(stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(result, stream, unmarshallingContext);
            stream.moveUp();
        }
        return result;
    }

    protected boolean attributeFromXml(AnspState result, XmlUnmarshaller stream, XmlUnmarshallingContext unmarshallingContext)
    {
        boolean found = false;
        // Stays null when valueOf rejects the element name, which is how the catch below tells an
        // unknown name apart from a failure inside a field reader.
        Attributes attribute = null;
        try
        {
            // CHECKSTYLE:OFF
            attribute = Attributes.valueOf(stream.getNodeName());
            // Only the three fields added here are handled; other constants such as period or name
            // fall to default, leave found false and go to the superclass.
            switch(attribute)
            {
                case locationName:
                    result.setLocationName((String) _locationName.fromXml(stream, unmarshallingContext));
                    found = true;
                    break;
                case stateOwned:
                    result.setStateOwned(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, unmarshallingContext));
                    found = true;
                    break;
                case apiOriginator:
                    result.setApiOriginator((ApiOriginator) _apiOriginator.fromXml(stream, unmarshallingContext));
                    found = true;
                    break;
                default:
                    break;
            }
            // CHECKSTYLE:ON
        }
        catch(IllegalArgumentException exception)
        {
            // An unknown name is swallowed so the superclass can try it. An
            // IllegalArgumentException raised after the name was recognised, for example by a
            // field's fromXml, is rethrown.
            if (attribute != null)
            {
                throw exception;
            }
        }
        // Support for attributes of superclasses
        if(!found)
            found = super.attributeFromXml(result, stream, unmarshallingContext);
        // Reached when neither this class nor its superclasses claim the element; a child named
        // foo ends the read with No attribute foo in class AnspState.
        if(!found)
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + AnspState.class.getSimpleName());
        // CHECKSTYLE:ON
        return found;
    }
}
