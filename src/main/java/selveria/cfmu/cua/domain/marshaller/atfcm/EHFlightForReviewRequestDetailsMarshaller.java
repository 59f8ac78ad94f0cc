/*
 * Converts EHFlightForReviewRequestDetails objects to and from a positional binary stream and a
 * named-element XML tree through one shared instance, with a marshaller per attribute built in
 * initialise. marshall and the protected unmarshall handle the six attributes in one fixed order
 * and with no names, so both must change together. No attribute here has a separate presence flag.
 * toXml emits one element per non-null attribute, named by its Attributes constant, and fromXml
 * dispatches each child element through the overridable attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.cua.domain.DateAndHms;
import selveria.cfmu.cua.domain.atfcm.EHFlightForReviewRequestDetails;
import selveria.cfmu.cua.domain.atfcm.EHRequestLogFlightInfo;
import selveria.cfmu.cua.domain.atfcm.EHRequestSubTypeSpecificDetails;
import selveria.cfmu.cua.domain.atfcm.StatusYesNo;

/**
 * Marshaller for the class <b>EHFlightForReviewRequestDetails</b>.
 */
public class EHFlightForReviewRequestDetailsMarshaller
extends selveria.cfmu.common.iem.marshaller.ClassMarshaller
{
    /**
     * List of the attributes of the class EHFlightForReviewRequestDetails.
     */
    public enum Attributes 
    {
        /**
         * These names double as the XML element names: toXml writes them via name() and
         * attributeFromXml maps element names back with valueOf. A rename therefore changes the
         * XML format but not the binary one.
         */
        inResponseTo, 
        requestText, 
        requestSubTypeSpecificDetails, 
        creationTime, 
        lastModificationTime, 
        mostRelevantRequestForFlight
    }

    /**
     * Instance of the marshaller.
     */
    public static final EHFlightForReviewRequestDetailsMarshaller instance = new EHFlightForReviewRequestDetailsMarshaller(
        EHFlightForReviewRequestDetails.class, false, false
    );

    /**
     * Marshaller for the attribute inResponseTo.
     */
    public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _inResponseTo;
    /**
     * Marshaller for the attribute requestText.
     */
    public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _requestText;
    /**
     * Marshaller for the attribute requestSubTypeSpecificDetails.
     */
    public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _requestSubTypeSpecificDetails;
    /**
     * Marshaller for the attribute creationTime.
     */
    public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _creationTime;
    /**
     * Marshaller for the attribute lastModificationTime.
     */
    public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _lastModificationTime;
    /**
     * Marshaller for the attribute mostRelevantRequestForFlight.
     */
    public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _mostRelevantRequestForFlight;


    /**
     * Protected constructor.
     */
    protected EHFlightForReviewRequestDetailsMarshaller(
            final Class<?> type,
            final boolean isAbstract,
            final boolean isFinal)
    {
        // Only records the type and flags; every underscore field is null until initialise runs.
        super (type, isAbstract, isFinal);
    }

    /**
     * Has to be called before any conversion method, because all four dereference the attribute
     * marshallers assigned here.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void initialise()
    {
        super.initialise();

        // inResponseTo and requestSubTypeSpecificDetails delegate to the type marshallers of their
        // own domain classes' shared marshallers.
        _inResponseTo = new selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes>(
            selveria.cfmu.cua.domain.marshaller.atfcm.EHRequestLogFlightInfoMarshaller.instance.getTypeMarshaller()
        );
        _requestText = new selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes>(
            selveria.cfmu.common.iem.marshaller.StringTypeMarshaller.instance
        );
        _requestSubTypeSpecificDetails = new selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes>(
            selveria.cfmu.cua.domain.marshaller.atfcm.EHRequestSubTypeSpecificDetailsMarshaller.instance.getTypeMarshaller()
        );
        // Both time attributes share the DateAndHms type marshaller but get separate
        // AttributeMarshaller objects.
        _creationTime = new selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes>(
            selveria.cfmu.cua.domain.marshaller.DateAndHmsMarshaller.instance.getTypeMarshaller()
        );
        _lastModificationTime = new selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes>(
            selveria.cfmu.cua.domain.marshaller.DateAndHmsMarshaller.instance.getTypeMarshaller()
        );
        // mostRelevantRequestForFlight is a StatusYesNo enum, adapted through an
        // EnumTypeMarshaller that wraps that enum's marshaller.
        _mostRelevantRequestForFlight = new selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes>(
            new selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller<StatusYesNo>(
                selveria.cfmu.cua.domain.marshaller.atfcm.StatusYesNoMarshaller.instance
            )
        );

    }

    /**
     * Writes inResponseTo, requestText, requestSubTypeSpecificDetails, creationTime,
     * lastModificationTime and mostRelevantRequestForFlight in that order. Each value, null or
     * not, goes straight to its attribute marshaller. The protected unmarshall must read in the
     * same sequence, or every later field is misread.
     */
    public void marshall(
            final Object object,
            final selveria.cfmu.common.iem.marshaller.BinaryMarshaller<?> stream,
            final selveria.cfmu.common.iem.marshaller.MarshallingContext context)
    {
        // Fails with ClassCastException for any other type, before anything reaches the stream.
        EHFlightForReviewRequestDetails ehFlightForReviewRequestDetails = EHFlightForReviewRequestDetails.class.cast(object);

        // inResponseTo
        _inResponseTo.marshall(ehFlightForReviewRequestDetails.getInResponseTo(), stream, context);

        // requestText
        _requestText.marshall(ehFlightForReviewRequestDetails.getRequestText(), stream, context);

        // requestSubTypeSpecificDetails
        _requestSubTypeSpecificDetails.marshall(ehFlightForReviewRequestDetails.getRequestSubTypeSpecificDetails(), stream, context);

        // creationTime
        _creationTime.marshall(ehFlightForReviewRequestDetails.getCreationTime(), stream, context);

        // lastModificationTime
        _lastModificationTime.marshall(ehFlightForReviewRequestDetails.getLastModificationTime(), stream, context);

        // mostRelevantRequestForFlight
        _mostRelevantRequestForFlight.marshall(ehFlightForReviewRequestDetails.getMostRelevantRequestForFlight(), stream, context);

    }

    /**
     * Creates an empty object and delegates to the protected overload, which fills whatever
     * instance it is given, including one created by a subclass.
     */
    @Override
    public EHFlightForReviewRequestDetails unmarshall(
            final selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller<?> stream,
            final selveria.cfmu.common.iem.marshaller.UnmarshallingContext context)
    {
        EHFlightForReviewRequestDetails ehFlightForReviewRequestDetails = new EHFlightForReviewRequestDetails();
        // The object is returned only after every attribute has been read; a failure part way
        // through throws, so no partly filled object comes back from here.
        unmarshall(ehFlightForReviewRequestDetails, stream, context);
        return ehFlightForReviewRequestDetails;
    }

    /**
     * Unmarshall a domain object of this marshaller's type from the stream.
     * @param ehFlightForReviewRequestDetails The domain object.
     * @param stream The stream.
     * @param context The unmarshalling context.
     */    
    protected void unmarshall(
            final EHFlightForReviewRequestDetails ehFlightForReviewRequestDetails,
            final selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller<?> stream,
            final selveria.cfmu.common.iem.marshaller.UnmarshallingContext context)
    {
        // inResponseTo
        ehFlightForReviewRequestDetails.setInResponseTo((EHRequestLogFlightInfo) _inResponseTo.unmarshall(stream, context));

        // requestText
        ehFlightForReviewRequestDetails.setRequestText((String) _requestText.unmarshall(stream, context));

        // requestSubTypeSpecificDetails
        ehFlightForReviewRequestDetails.setRequestSubTypeSpecificDetails((EHRequestSubTypeSpecificDetails) _requestSubTypeSpecificDetails.unmarshall(stream, context));

        // creationTime
        ehFlightForReviewRequestDetails.setCreationTime((DateAndHms) _creationTime.unmarshall(stream, context));

        // lastModificationTime
        ehFlightForReviewRequestDetails.setLastModificationTime((DateAndHms) _lastModificationTime.unmarshall(stream, context));

        // mostRelevantRequestForFlight
        ehFlightForReviewRequestDetails.setMostRelevantRequestForFlight((StatusYesNo) _mostRelevantRequestForFlight.unmarshall(stream, context));

    }

    /**
     * Null attributes are left out entirely, so a reader sees absence rather than an explicit
     * null. For example, an object with only creationTime and requestText set produces a
     * requestText element and then a creationTime element, following the order of the checks
     * below.
     */
    public void toXml(
            final Object object,
            final selveria.cfmu.common.iem.marshaller.XmlMarshaller stream,
            final selveria.cfmu.common.iem.marshaller.XmlMarshallingContext context)
    {
        EHFlightForReviewRequestDetails ehFlightForReviewRequestDetails = EHFlightForReviewRequestDetails.class.cast(object);

        // inResponseTo
        if (ehFlightForReviewRequestDetails.getInResponseTo() != null)
        {
            // startNode, the attribute's toXml and endNode always run together, so each value sits
            // inside its own named element.
            stream.startNode(Attributes.inResponseTo.name());
            _inResponseTo.toXml(ehFlightForReviewRequestDetails.getInResponseTo(), stream, context);
            stream.endNode();
        }

        // requestText
        if (ehFlightForReviewRequestDetails.getRequestText() != null)
        {
            stream.startNode(Attributes.requestText.name());
            // requestText is written as the element's content by the string type marshaller.
            _requestText.toXml(ehFlightForReviewRequestDetails.getRequestText(), stream, context);
            stream.endNode();
        }

        // requestSubTypeSpecificDetails
        if (ehFlightForReviewRequestDetails.getRequestSubTypeSpecificDetails() != null)
        {
            stream.startNode(Attributes.requestSubTypeSpecificDetails.name());
            // The nested details object is written as child content of this element by its type
            // marshaller.
            _requestSubTypeSpecificDetails.toXml(ehFlightForReviewRequestDetails.getRequestSubTypeSpecificDetails(), stream, context);
            stream.endNode();
        }

        // creationTime
        if (ehFlightForReviewRequestDetails.getCreationTime() != null)
        {
            stream.startNode(Attributes.creationTime.name());
            _creationTime.toXml(ehFlightForReviewRequestDetails.getCreationTime(), stream, context);
            stream.endNode();
        }

        // lastModificationTime
        if (ehFlightForReviewRequestDetails.getLastModificationTime() != null)
        {
            stream.startNode(Attributes.lastModificationTime.name());
            _lastModificationTime.toXml(ehFlightForReviewRequestDetails.getLastModificationTime(), stream, context);
            stream.endNode();
        }

        // mostRelevantRequestForFlight
        if (ehFlightForReviewRequestDetails.getMostRelevantRequestForFlight() != null)
        {
            stream.startNode(Attributes.mostRelevantRequestForFlight.name());
            // The enum is written through the EnumTypeMarshaller built in initialise.
            _mostRelevantRequestForFlight.toXml(ehFlightForReviewRequestDetails.getMostRelevantRequestForFlight(), stream, context);
            stream.endNode();
        }

    }

    /**
     * Applies child elements in the order they appear, so their order is free. An absent element
     * leaves its attribute unset, and a repeated one replaces the earlier value.
     */
    @Override
    public EHFlightForReviewRequestDetails fromXml(
            final selveria.cfmu.common.iem.marshaller.XmlUnmarshaller stream,
            final selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext context)
    {
        EHFlightForReviewRequestDetails ehFlightForReviewRequestDetails = new EHFlightForReviewRequestDetails();

        while (stream.hasMoreChildren())
        {
            // Each child is entered before attributeFromXml and left after it; an exception from
            // attributeFromXml skips moveUp and ends the loop.
            stream.moveDown();
            attributeFromXml(ehFlightForReviewRequestDetails, stream, context);
            stream.moveUp();
        }

        return ehFlightForReviewRequestDetails;
    }

    /*
     * Override this method to add new attributes potentialy.
     */
    /**
     * Unmarshall an attribute of the instance from Xml.
     * @param ehFlightForReviewRequestDetails The instance.
     * @param stream The stream.
     * @param context The context.
     * @return <code>true</code> if the attribute is supported and was unmarshalled, <code>false</code> otherwise.
     */    
    protected boolean attributeFromXml(
            final EHFlightForReviewRequestDetails ehFlightForReviewRequestDetails,
            final selveria.cfmu.common.iem.marshaller.XmlUnmarshaller stream,
            final selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext context)
    {
        // This stays false only if the element name is not an attribute or reading it fails. In
        // the first case the exception below is thrown; a failure while reading is passed on to
        // the caller.
        boolean result = false;
        // Stays null unless the element name matched a constant, which is how the catch separates
        // unknown names from value-reading failures.
        Attributes attribute = null;
        try
        {
            // An unknown element name throws IllegalArgumentException with attribute still null;
            // that exception is swallowed and reported below with a clearer message. A null name
            // throws NullPointerException, which passes through.
            attribute = Attributes.valueOf(stream.getNodeName());
            // All six constants have a case, so after a successful valueOf, result is set to true
            // unless the reader throws.
            switch (attribute)
            {
                case inResponseTo :
                    ehFlightForReviewRequestDetails.setInResponseTo((EHRequestLogFlightInfo) _inResponseTo.fromXml(stream, context));
    
                    result = true;
                    break;
    
                case requestText :
                    ehFlightForReviewRequestDetails.setRequestText((String) _requestText.fromXml(stream, context));
    
                    result = true;
                    break;
    
                case requestSubTypeSpecificDetails :
                    // The cast throws ClassCastException, which is not caught here, if the type
                    // marshaller returns another type.
                    ehFlightForReviewRequestDetails.setRequestSubTypeSpecificDetails((EHRequestSubTypeSpecificDetails) _requestSubTypeSpecificDetails.fromXml(stream, context));
    
                    result = true;
                    break;
    
                case creationTime :
                    ehFlightForReviewRequestDetails.setCreationTime((DateAndHms) _creationTime.fromXml(stream, context));
    
                    result = true;
                    break;
    
                case lastModificationTime :
                    ehFlightForReviewRequestDetails.setLastModificationTime((DateAndHms) _lastModificationTime.fromXml(stream, context));
    
                    result = true;
                    break;
    
                case mostRelevantRequestForFlight :
                    ehFlightForReviewRequestDetails.setMostRelevantRequestForFlight((StatusYesNo) _mostRelevantRequestForFlight.fromXml(stream, context));
    
                    result = true;
                    break;
    
            }
        }
        catch (IllegalArgumentException e)
        {
            // A set attribute means the name matched and the value reader threw, so the original
            // exception is rethrown.
            if (attribute != null)
            {
                throw e;
            }
            // nothing to do
        }

        // An IllegalArgumentException raised while reading the value of a known attribute is
        // passed on to the caller by the catch above, not reported here.
        if (!result)
        {
            // For an element called remarks, the message is No attribute remarks in class
            // EHFlightForReviewRequestDetails.
            throw new IllegalArgumentException(
                "No attribute " + stream.getNodeName() + " in class EHFlightForReviewRequestDetails"
            );
        }
        // Reached only with result true, since a false result throws above.
        return result;
    }

}
