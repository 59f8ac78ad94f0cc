/*
 * Converts RegCause objects to and from a binary stream and an XML tree, with each attribute
 * handled by an AttributeMarshaller that initialise() builds. The binary form writes reason, then
 * location, then a boolean presence flag, and writes the delay code only when that flag is true.
 * unmarshall reads back in exactly that order, so the two methods must change together. The XML
 * form writes one child element for each attribute that is set, named after its Attributes
 * constant, and fromXml dispatches the children by name through attributeFromXml in any order.
 * initialise() must run before any other call, since the attribute fields stay null until then.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.IataLocationCategory;
import selveria.cfmu.cua.domain.atfcm.RegCause;
import selveria.cfmu.cua.domain.atfcm.RegulationReason;

public class RegCauseMarshaller extends ClassMarshaller
{
    /**
     * Shared singleton; the two false arguments go to ClassMarshaller as isAbstract and isFinal.
     */
    public static final RegCauseMarshaller instance = new RegCauseMarshaller(RegCause.class, false, false);

    /**
     * The constant names serve as XML element names through name() and as lookup keys in
     * attributeFromXml through valueOf, so renaming a constant changes the XML format.
     */
    public static enum Attributes
    {
    	reason,
    	location,
    	delayCode;
    }

    public AttributeMarshaller<Attributes> _reason;
    public AttributeMarshaller<Attributes> _location;
    public AttributeMarshaller<Attributes> _delayCode;

    /**
     * Protected so a subclass can pass its own type; other code uses instance.
     */
    protected RegCauseMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        super.initialise();

        // Reason and location are enum values, each wrapped in an EnumTypeMarshaller over its
        // enum's own marshaller.
        _reason = new AttributeMarshaller<Attributes>(
            new EnumTypeMarshaller(RegulationReasonMarshaller.instance)
        );

        _location = new AttributeMarshaller<Attributes>(
            new EnumTypeMarshaller(IataLocationCategoryMarshaller.instance)
        );

        // The delay code is read and set as a primitive int, and its absence is tracked separately
        // through isDelayCodeNull, which is why the binary form needs a presence flag for it.
        _delayCode = new AttributeMarshaller<Attributes>(
            IntTypeMarshaller.instance
        );

    }

    @SuppressWarnings("unchecked")
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // Class.cast throws ClassCastException for an object that is not a RegCause.
        RegCause value = RegCause.class.cast(o);

        // Reason and location are passed on even when null, with no flag of their own, so
        // AttributeMarshaller decides how null is encoded.
        _reason.marshall(value.getReason(), stream, context);

        _location.marshall(value.getLocation(), stream, context);

        // For example, a cause with no delay code writes reason, location and false, and nothing
        // more, while a delay code of 81 writes reason, location, true and then 81.
        boolean notNull = !(value.isDelayCodeNull());
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);

        if (notNull)
        {
            _delayCode.marshall(value.getDelayCode(), stream, context);
        }

    }

    @Override
    public RegCause unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // Builds a fresh RegCause and fills it through the protected overload, which a subclass
        // can reuse to fill an instance of its own type.
        RegCause value = new RegCause();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(RegCause value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        value.setReason((RegulationReason)_reason.unmarshall(stream, context));

        value.setLocation((IataLocationCategory)_location.unmarshall(stream, context));

        // Reads the flag that marshall wrote; when it is false the setter is skipped, so the delay
        // code stays as a new RegCause has it.
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull)
        {
            value.setDelayCode(_delayCode.unmarshallInt(stream, context));
        }

    }

    @SuppressWarnings("unchecked")
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        RegCause value = RegCause.class.cast(o);

        // An attribute that is null is left out of the XML entirely, so fromXml later leaves it
        // unset.
        if (value.getReason() != null) {
            stream.startNode(Attributes.reason.name());
            _reason.toXml(value.getReason(), stream, context);
            stream.endNode();
        }

        if (value.getLocation() != null) {
            stream.startNode(Attributes.location.name());
            _location.toXml(value.getLocation(), stream, context);
            stream.endNode();
        }

        if (!(value.isDelayCodeNull()))
        {
            stream.startNode(Attributes.delayCode.name());
            // Written directly through IntTypeMarshaller; the false argument matches the false
            // passed to fromXmlPrimitive when reading.
            IntTypeMarshaller.instance.toXml(value.getDelayCode(), false, stream, context);
            stream.endNode();
        }

    }

    @Override
    public RegCause fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        RegCause value = new RegCause();
        // Children are handled in document order, and a repeated element overwrites the earlier
        // value through its setter.
        while(stream.hasMoreChildren())
        {
            stream.moveDown ();
            attributeFromXml(value, stream, context);
            stream.moveUp ();
        }
        return value;
    }

    protected boolean attributeFromXml(RegCause value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;

        Attributes attribute = null;
        try
        {
            // Enum.valueOf needs an exact, case-sensitive match, so a name such as "Reason" counts
            // as unknown.
            attribute = Attributes.valueOf(stream.getNodeName());

            switch (attribute)
            {

            case reason:
                value.setReason((RegulationReason)_reason.fromXml(stream, context));
                result = true;
                break;

            case location:
                value.setLocation((IataLocationCategory)_location.fromXml(stream, context));
                result = true;
                break;

            case delayCode:
                // XML has no presence flag; the delay code is set only if its element appears.
                value.setDelayCode(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;

            }
        }
        catch (IllegalArgumentException ex)
        {
            if (attribute != null)
            {
                throw ex;
            }
            // Unknown attribute name, reported below
        }

        // An IllegalArgumentException from an unknown name in the try ends up here and is reported
        // as an unknown attribute. One raised while reading a known attribute's value is passed on
        // to the caller. The method therefore either returns true or throws.
        if (!result)
        {
            // For example, an element named foo gives "No attribute foo in class RegCause".
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + RegCause.class.getSimpleName());
        }
        return result;
    }

}
