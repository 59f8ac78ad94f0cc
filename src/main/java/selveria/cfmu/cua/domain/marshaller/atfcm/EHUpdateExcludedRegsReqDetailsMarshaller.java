/*
 * Converts EHUpdateExcludedRegsReqDetails objects, whose single field is an array of regulation
 * strings, to and from a binary stream and an XML tree. The binary form is just the array as
 * written by an ArrayTypeMarshaller that wraps the string marshaller. The XML form puts the array
 * in one regulations element, which is left out when the array is null. fromXml walks the children
 * and hands each to attributeFromXml, which accepts only that one name. initialise must be called
 * first to create the array marshaller.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.EHUpdateExcludedRegsReqDetails;

/**
 * Marshaller for the class {@link EHUpdateExcludedRegsReqDetails}
 */
public class EHUpdateExcludedRegsReqDetailsMarshaller extends ClassMarshaller
{

    /**
     * The constant's name is the XML element name: toXml writes it with name() and
     * attributeFromXml matches it with valueOf, so renaming it breaks reading of XML already
     * written.
     */
    public enum Attributes
    {
        regulations; // [java.lang.String
    }

    /**
     * Shared instance; _regulations stays null until initialise runs on it.
     */
    public static final EHUpdateExcludedRegsReqDetailsMarshaller instance = new EHUpdateExcludedRegsReqDetailsMarshaller(
            EHUpdateExcludedRegsReqDetails.class, false, false);
    public AttributeMarshaller<Attributes> _regulations;

    protected EHUpdateExcludedRegsReqDetailsMarshaller(final Class<?> type,
            final boolean isAbstract,
            final boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        // Base first, then the array marshaller; any conversion called before this reaches a null
        // _regulations.
        super.initialise();
        // Builds a new ArrayTypeMarshaller on each initialise call, which uses the shared string
        // marshaller for the elements.
        _regulations = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<String>(
                StringTypeMarshaller.instance));
    }

    public void marshall(final Object o,
            final BinaryMarshaller<?> stream,
            final MarshallingContext context)
    {
        // Class.cast throws ClassCastException for another type; a null object fails at
        // getRegulations.
        EHUpdateExcludedRegsReqDetails value = EHUpdateExcludedRegsReqDetails.class.cast(o);
        // _regulations = [java.lang.String
        this._regulations.marshall(value.getRegulations(), stream, context);
    }

    @Override
    public EHUpdateExcludedRegsReqDetails unmarshall(final BinaryUnmarshaller<?> stream,
            final UnmarshallingContext context)
    {
        // Creates a fresh object and lets the protected overload fill it.
        EHUpdateExcludedRegsReqDetails value = new EHUpdateExcludedRegsReqDetails();
        this.unmarshall(value, stream, context);
        return value;
    }

    /**
     * The cast to String[] throws ClassCastException if the array marshaller returns any other
     * type.
     */
    protected void unmarshall(final EHUpdateExcludedRegsReqDetails value,
            final BinaryUnmarshaller<?> stream,
            final UnmarshallingContext context)
    {
        // _regulations = [java.lang.String
        value.setRegulations((String[]) this._regulations.unmarshall(stream, context));
    }

    public void toXml(final Object o,
            final XmlMarshaller stream,
            final XmlMarshallingContext context)
    {
        // A null array writes no element, so reading back leaves regulations unset; an empty array
        // is not null and still gets its element.
        EHUpdateExcludedRegsReqDetails value = EHUpdateExcludedRegsReqDetails.class.cast(o);
        // _regulations = [java.lang.String
        if (value.getRegulations() != null)
        {
            stream.startNode(Attributes.regulations.name());
            this._regulations.toXml(value.getRegulations(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public EHUpdateExcludedRegsReqDetails fromXml(final XmlUnmarshaller stream,
            final XmlUnmarshallingContext context)
    {
        EHUpdateExcludedRegsReqDetails value = new EHUpdateExcludedRegsReqDetails();
        // Any child other than regulations makes attributeFromXml throw and aborts the whole read;
        // a repeated regulations element calls the setter again.
        while (stream.hasMoreChildren())
        {
            // moveDown and moveUp must pair so that each child is read from inside and the loop
            // resumes at the parent.
            stream.moveDown();
            this.attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Returns true or throws, and never returns false. An unknown element name becomes the "No
     * attribute" exception below; an IllegalArgumentException while reading the array is passed
     * on to the caller.
     */
    protected boolean attributeFromXml(final EHUpdateExcludedRegsReqDetails value,
            final XmlUnmarshaller stream,
            final XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try
        {
            // Before valueOf succeeds, attribute is still null; the catch relies on that to route
            // an unknown name to the "No attribute" exception.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute)
            {
            case regulations:
                {
                    // _regulations = [java.lang.String
                    value.setRegulations((String[]) this._regulations.fromXml(stream, context));
                    return true;
                }

            default:
                break;

            }
        } catch (IllegalArgumentException e)
        {
            if (attribute != null)
            {
                throw e;
            }
        }
        if (!result)
        {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class "
                    + EHUpdateExcludedRegsReqDetails.class.getSimpleName());
        }
        return result;
    }

}
