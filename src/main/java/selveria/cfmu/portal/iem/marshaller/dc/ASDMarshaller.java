package selveria.cfmu.portal.iem.marshaller.dc;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.portal.iem.dc.ASD;
import selveria.cfmu.portal.iem.dc.ASDRegulations;
import selveria.cfmu.portal.iem.dc.ASDSummary;

/**
 * Reads and writes the ASD root, which holds summary, regulations and fileTimestamp. The binary
 * sequence is summary, then regulations, each written through its attribute marshaller with no
 * flag, then a presence flag and the long timestamp. marshall and unmarshall must keep that order.
 */
public class ASDMarshaller extends ClassMarshaller
{

    /**
     * Shared instance created at class load. The attribute marshallers stay null until
     * initialise() runs.
     */
    public static final ASDMarshaller instance = new ASDMarshaller(ASD.class, false, false);

    /**
     * Aggregated information for a particular Day of Computation.
     */
    public AttributeMarshaller<Attributes> _summary;

    /**
     * Information about how many times and for what durations the airports have been regulated.
     */
    public AttributeMarshaller<Attributes> _regulations;

    /**
     * Timestamp of the creation of the file.
     */
    public AttributeMarshaller<Attributes> _fileTimestamp;

    /**
     * Constants represents attributes names of class 'ASD'
     */
    public static enum Attributes {
        /**
         * Aggregated information for a particular Day of Computation.
         */
        summary,

        /**
         * Information about how many times and for what durations the airports have been regulated.
         */
        regulations,

        /**
         * Timestamp of the creation of the file.
         */
        fileTimestamp
    }

    /**
     * Constructor.
     *
     */
    protected ASDMarshaller(Class<?> type, boolean abstr, boolean finale)
    {
        super(type, abstr, finale);

    }

    /**
     * Nested marshaller initialisation.
     *
     */
    @SuppressWarnings("unchecked")
    @Override
    public void initialise()
    {
        // The superclass is initialised first. The nested type marshallers are fetched from
        // ASDSummaryMarshaller.instance and ASDRegulationsMarshaller.instance only when this
        // method runs.
        super.initialise();

        // +++ Initialize attributes +++

        // Aggregated information for a particular Day of Computation.
        _summary = new AttributeMarshaller(ASDSummaryMarshaller.instance.getTypeMarshaller());

        // Information about how many times and for what durations the airports have been regulated.
        _regulations = new AttributeMarshaller(
            ASDRegulationsMarshaller.instance.getTypeMarshaller());

        // Timestamp of the creation of the file.
        _fileTimestamp = new AttributeMarshaller(LongTypeMarshaller.instance);

    }

    /**
     * Object marshalling.
     *
     * @param obj ASD to marshall
     * @param stream BinaryMarshaller to be used for object marshalling.
     * @param ctx MarshallingContext to be used for marshalling.
     */
    public void marshall(Object obj, BinaryMarshaller<?> stream, MarshallingContext ctx)
    {
        // A null obj passes the cast and fails at getSummary. Any other type throws
        // ClassCastException.
        ASD observable = (ASD)(ASD.class.cast(obj));

        // summary: type = ASDSummary, multiplicity = 1, default: null, exception: none
        _summary.marshall(observable.getSummary(), stream, ctx);

        // regulations: type = ASDRegulations, multiplicity = 1, default: null, exception: none
        _regulations.marshall(observable.getRegulations(), stream, ctx);

        // fileTimestamp: type = long, multiplicity = 1, default: null, exception: none
        boolean fileTimestamp = !observable.isFileTimestampNull();
        // Only the flag is written when the timestamp is absent.
        BooleanTypeMarshaller.instance.marshallPrimitive(fileTimestamp, stream, ctx);
        if (fileTimestamp)
        {
            _fileTimestamp.marshall(observable.getFileTimestamp(), stream, ctx);
        }

    }

    /**
     * Object un-marshalling.
     *
     * @param stream BinaryUnmarshaller to be used for object un-marshalling.
     * @param ctx UnmarshallingContext to be used for un-marshalling.
     * @return ASD un-marshalled from stream.
     */
    @Override
    public ASD unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext ctx)
    {
        // A new instance is filled by the protected overload. A timestamp whose flag reads false
        // is left as the ASD constructor sets it.
        ASD obj = new ASD();
        unmarshall(obj, stream, ctx);
        return obj;
    }

    /**
     * Inner object un-marshalling.
     *
     * @param obj ASD to un-marshall.
     * @param stream BinaryUnmarshaller to be used for object un-marshalling.
     * @param ctx UnmarshallingContext to be used for un-marshalling.
     */
    protected void unmarshall(ASD obj, BinaryUnmarshaller<?> stream, UnmarshallingContext ctx)
    {
        // summary: type = ASDSummary, multiplicity = 1, default: null, exception: none
        obj.setSummary((ASDSummary)_summary.unmarshall(stream, ctx));

        // regulations: type = ASDRegulations, multiplicity = 1, default: null, exception: none
        obj.setRegulations((ASDRegulations)_regulations.unmarshall(stream, ctx));

        // fileTimestamp: type = long, multiplicity = 1, default: null, exception: none
        boolean fileTimestamp = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, ctx);
        // This flag is read only after summary and regulations have been consumed, matching the
        // write order in marshall.
        if (fileTimestamp)
        {
            obj.setFileTimestamp(_fileTimestamp.unmarshallLong(stream, ctx));
        }

    }

    /**
     * XML object marshalling.
     *
     * @param obj ASD to marshall
     * @param stream XmlMarshaller to be used for object marshalling.
     * @param ctx XmlMarshallingContext to be used for marshalling.
     */
    public void toXml(Object obj, XmlMarshaller stream, XmlMarshallingContext ctx)
    {
        // Null or absent fields produce no element. Element names come from the Attributes
        // constants, so renaming one changes the XML that is written and accepted.
        ASD observable = (ASD)(ASD.class.cast(obj));

        // summary: type = ASDSummary, multiplicity = 1, default: null, exception: none
        if (observable.getSummary() != null)
        {
            stream.startNode(Attributes.summary.name());
            _summary.toXml(observable.getSummary(), stream, ctx);
            stream.endNode();

        }

        // regulations: type = ASDRegulations, multiplicity = 1, default: null, exception: none
        if (observable.getRegulations() != null)
        {
            stream.startNode(Attributes.regulations.name());
            _regulations.toXml(observable.getRegulations(), stream, ctx);
            stream.endNode();

        }

        // fileTimestamp: type = long, multiplicity = 1, default: null, exception: none
        if (!observable.isFileTimestampNull())
        {
            stream.startNode(Attributes.fileTimestamp.name());
            LongTypeMarshaller.instance.toXml(observable.getFileTimestamp(), false, stream, ctx);
            stream.endNode();

        }

    }

    /**
     * XML object un-marshalling.
     *
     * @param stream XmlUnmarshaller to be used for object un-marshalling.
     * @param ctx XmlUnmarshallingContext to be used for un-marshalling.
     * @return ASD un-marshalled from stream.
     */
    @Override
    public ASD fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext ctx)
    {
        // Children may come in any order, and a repeated element overwrites the earlier value. If
        // attributeFromXml throws, moveUp is not reached.
        ASD obj = new ASD();
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(obj, stream, ctx);
            stream.moveUp();
        }
        return obj;
    }

    /**
     * Inner XML object un-marshalling.
     *
     * @param obj ASD to un-marshall.
     * @param stream XmlUnmarshaller to be used for object un-marshalling.
     * @param ctx XmlUnmarshallingContext to be used for un-marshalling.
     */
    protected boolean attributeFromXml(ASD obj, XmlUnmarshaller stream, XmlUnmarshallingContext ctx)
    {
        boolean isAnAttribute = false;
        Attributes attribute = null;
        try
        {
            // An unknown or differently cased name throws IllegalArgumentException, which is
            // caught below. An IllegalArgumentException raised while reading summary, regulations
            // or the timestamp is passed on to the caller.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute)
            {
                case summary:
                    obj.setSummary((ASDSummary)_summary.fromXml(stream, ctx));
                    isAnAttribute = true;
                break;

                case regulations:
                    obj.setRegulations(
                        (ASDRegulations)_regulations.fromXml(stream, ctx));
                    isAnAttribute = true;
                break;

                case fileTimestamp:
                    obj.setFileTimestamp(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, ctx));
                    isAnAttribute = true;
                break;

            }
        }
        catch (IllegalArgumentException e)
        {
            if (attribute != null)
            {
                throw e;
            }
            // Nothing to do at this stage (no attribute with the given name was found)
        }
        // Any element that did not match a case ends here as an exception. The method never
        // returns false.
        if (!isAnAttribute)
        {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ASD");
        }
        return isAnAttribute;
    }

}
