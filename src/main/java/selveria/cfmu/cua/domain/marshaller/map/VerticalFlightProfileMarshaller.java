/*
 * Converts VerticalFlightProfile objects to and from a binary stream and an XML tree through
 * thirteen attribute marshallers. They cover three strings, one DateTime and nine arrays, which
 * hold point, airspace and route elements for each of the estimated, calculated and actual groups.
 * initialise must run first, since it creates those marshallers and they are null before it.
 * Binary writing and reading go through the fields in one fixed order and add no presence flags,
 * leaving null handling to each attribute marshaller. XML writing emits a child node only for
 * non-null fields, and reading maps each child node name back to a field through attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.map;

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
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.map.VerticalAirspaceProfileElement;
import selveria.cfmu.cua.domain.map.VerticalFlightProfile;
import selveria.cfmu.cua.domain.map.VerticalPointProfileElement;
import selveria.cfmu.cua.domain.map.VerticalRouteProfileElement;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;

public class VerticalFlightProfileMarshaller extends ClassMarshaller {


    /**
     * Constant names serve as XML node names in toXml and as lookup keys in attributeFromXml.
     * Their order here drives neither format; each format follows the statement order in its own
     * methods.
     */
    public static enum Attributes {
        arcid,
        adep,
        ades,
        iobdt,
        estimatedPointElements,
        estimatedAirspaceElements,
        estimatedRouteElements,
        calculatedPointElements,
        calculatedAirspaceElements,
        calculatedRouteElements,
        actualPointElements,
        actualAirspaceElements,
        actualRouteElements
    }


    /**
     * Shared instance; its attribute marshallers stay null until initialise has been called on it.
     */
    final public static VerticalFlightProfileMarshaller instance = 
        new VerticalFlightProfileMarshaller(VerticalFlightProfile.class, false, false);



    /**
     * Public and filled only by initialise. Each array field gets its own ArrayTypeMarshaller,
     * even where two fields hold the same element type.
     */
    public AttributeMarshaller<Attributes> _arcid;
    public AttributeMarshaller<Attributes> _adep;
    public AttributeMarshaller<Attributes> _ades;
    public AttributeMarshaller<Attributes> _iobdt;
    public AttributeMarshaller<Attributes> _estimatedPointElements;
    public AttributeMarshaller<Attributes> _estimatedAirspaceElements;
    public AttributeMarshaller<Attributes> _estimatedRouteElements;
    public AttributeMarshaller<Attributes> _calculatedPointElements;
    public AttributeMarshaller<Attributes> _calculatedAirspaceElements;
    public AttributeMarshaller<Attributes> _calculatedRouteElements;
    public AttributeMarshaller<Attributes> _actualPointElements;
    public AttributeMarshaller<Attributes> _actualAirspaceElements;
    public AttributeMarshaller<Attributes> _actualRouteElements;


    protected VerticalFlightProfileMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }    

  
    /**
     * Runs the superclass setup before building the attribute marshallers. The array marshallers
     * wrap the type marshallers fetched from the element marshallers' shared instances at this
     * moment, so whatever those calls return here is what this marshaller keeps using.
     */
    @Override
    public void initialise() {

        super.initialise();
        _arcid = new AttributeMarshaller<>(StringTypeMarshaller.instance);
        _adep = new AttributeMarshaller<>(StringTypeMarshaller.instance);
        _ades = new AttributeMarshaller<>(StringTypeMarshaller.instance);
        _iobdt = new AttributeMarshaller<>(DateTimeMarshaller.instance.getTypeMarshaller());
        _estimatedPointElements = new AttributeMarshaller<>(new ArrayTypeMarshaller(VerticalPointProfileElementMarshaller.instance.getTypeMarshaller()));
        _estimatedAirspaceElements = new AttributeMarshaller<>(new ArrayTypeMarshaller(VerticalAirspaceProfileElementMarshaller.instance.getTypeMarshaller()));
        _estimatedRouteElements = new AttributeMarshaller<>(new ArrayTypeMarshaller(VerticalRouteProfileElementMarshaller.instance.getTypeMarshaller()));
        _calculatedPointElements = new AttributeMarshaller<>(new ArrayTypeMarshaller(VerticalPointProfileElementMarshaller.instance.getTypeMarshaller()));
        _calculatedAirspaceElements = new AttributeMarshaller<>(new ArrayTypeMarshaller(VerticalAirspaceProfileElementMarshaller.instance.getTypeMarshaller()));
        _calculatedRouteElements = new AttributeMarshaller<>(new ArrayTypeMarshaller(VerticalRouteProfileElementMarshaller.instance.getTypeMarshaller()));
        _actualPointElements = new AttributeMarshaller<>(new ArrayTypeMarshaller(VerticalPointProfileElementMarshaller.instance.getTypeMarshaller()));
        _actualAirspaceElements = new AttributeMarshaller<>(new ArrayTypeMarshaller(VerticalAirspaceProfileElementMarshaller.instance.getTypeMarshaller()));
        _actualRouteElements = new AttributeMarshaller<>(new ArrayTypeMarshaller(VerticalRouteProfileElementMarshaller.instance.getTypeMarshaller()));
    }


    /**
     * Writes the thirteen fields in enum order: arcid, adep, ades and iobdt, then the point,
     * airspace and route arrays of the estimated, calculated and actual groups. Each value, null
     * included, is passed straight to its attribute marshaller, so this method writes nothing to
     * the stream itself.
     */
    public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        
        final VerticalFlightProfile value = VerticalFlightProfile.class.cast(o);

        _arcid.marshall(value.getArcid(), stream, context);
        _adep.marshall(value.getAdep(), stream, context);
        _ades.marshall(value.getAdes(), stream, context);
        _iobdt.marshall(value.getIobdt(), stream, context);
        _estimatedPointElements.marshall(value.getEstimatedPointElements(), stream, context);
        _estimatedAirspaceElements.marshall(value.getEstimatedAirspaceElements(), stream, context);
        _estimatedRouteElements.marshall(value.getEstimatedRouteElements(), stream, context);
        _calculatedPointElements.marshall(value.getCalculatedPointElements(), stream, context);
        _calculatedAirspaceElements.marshall(value.getCalculatedAirspaceElements(), stream, context);
        _calculatedRouteElements.marshall(value.getCalculatedRouteElements(), stream, context);
        _actualPointElements.marshall(value.getActualPointElements(), stream, context);
        _actualAirspaceElements.marshall(value.getActualAirspaceElements(), stream, context);
        _actualRouteElements.marshall(value.getActualRouteElements(), stream, context);
    }


    /**
     * Starts from an empty profile and lets the protected overload fill it, so the field reading
     * also works on an instance created elsewhere.
     */
    @Override
    public VerticalFlightProfile unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        
        final VerticalFlightProfile value = new VerticalFlightProfile();

        unmarshall(value, stream, context);

        return value;
    }


    /**
     * Must read in exactly the order that marshall writes, since the binary stream carries no
     * field names. Swapping two lines in either method shifts every later field.
     */
    protected void unmarshall(final VerticalFlightProfile value, final BinaryUnmarshaller<?> stream,
        final UnmarshallingContext context) {
        
        value.setArcid((String) _arcid.unmarshall(stream, context));
        value.setAdep((String) _adep.unmarshall(stream, context));
        value.setAdes((String) _ades.unmarshall(stream, context));
        value.setIobdt((DateTime) _iobdt.unmarshall(stream, context));
        // The cast needs the array marshaller to return an array whose runtime type is
        // VerticalPointProfileElement[] or a subtype of it; an array of any other type throws
        // ClassCastException here.
        value.setEstimatedPointElements((VerticalPointProfileElement[]) _estimatedPointElements.unmarshall(stream, context));
        value.setEstimatedAirspaceElements((VerticalAirspaceProfileElement[]) _estimatedAirspaceElements.unmarshall(stream, context));
        value.setEstimatedRouteElements((VerticalRouteProfileElement[]) _estimatedRouteElements.unmarshall(stream, context));
        value.setCalculatedPointElements((VerticalPointProfileElement[]) _calculatedPointElements.unmarshall(stream, context));
        value.setCalculatedAirspaceElements((VerticalAirspaceProfileElement[]) _calculatedAirspaceElements.unmarshall(stream, context));
        value.setCalculatedRouteElements((VerticalRouteProfileElement[]) _calculatedRouteElements.unmarshall(stream, context));
        value.setActualPointElements((VerticalPointProfileElement[]) _actualPointElements.unmarshall(stream, context));
        value.setActualAirspaceElements((VerticalAirspaceProfileElement[]) _actualAirspaceElements.unmarshall(stream, context));
        value.setActualRouteElements((VerticalRouteProfileElement[]) _actualRouteElements.unmarshall(stream, context));
    }


    /**
     * Skips each null field, so a missing child node in the output stands for null. An empty array
     * is not null, so it still gets its node, containing whatever the array marshaller writes.
     * Nodes come out in the same order as the binary fields, though fromXml does not depend on
     * that order.
     */
    public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
        
        final VerticalFlightProfile value = VerticalFlightProfile.class.cast(o);

        if (value.getArcid() != null) {
            stream.startNode(Attributes.arcid.name());
            _arcid.toXml(value.getArcid(), stream, context);
            stream.endNode();
        }
        if (value.getAdep() != null) {
            stream.startNode(Attributes.adep.name());
            _adep.toXml(value.getAdep(), stream, context);
            stream.endNode();
        }
        if (value.getAdes() != null) {
            stream.startNode(Attributes.ades.name());
            _ades.toXml(value.getAdes(), stream, context);
            stream.endNode();
        }
        if (value.getIobdt() != null) {
            stream.startNode(Attributes.iobdt.name());
            _iobdt.toXml(value.getIobdt(), stream, context);
            stream.endNode();
        }
        if (value.getEstimatedPointElements() != null) {
            stream.startNode(Attributes.estimatedPointElements.name());
            _estimatedPointElements.toXml(value.getEstimatedPointElements(), stream, context);
            stream.endNode();
        }
        if (value.getEstimatedAirspaceElements() != null) {
            stream.startNode(Attributes.estimatedAirspaceElements.name());
            _estimatedAirspaceElements.toXml(value.getEstimatedAirspaceElements(), stream, context);
            stream.endNode();
        }
        if (value.getEstimatedRouteElements() != null) {
            stream.startNode(Attributes.estimatedRouteElements.name());
            _estimatedRouteElements.toXml(value.getEstimatedRouteElements(), stream, context);
            stream.endNode();
        }
        if (value.getCalculatedPointElements() != null) {
            stream.startNode(Attributes.calculatedPointElements.name());
            _calculatedPointElements.toXml(value.getCalculatedPointElements(), stream, context);
            stream.endNode();
        }
        if (value.getCalculatedAirspaceElements() != null) {
            stream.startNode(Attributes.calculatedAirspaceElements.name());
            _calculatedAirspaceElements.toXml(value.getCalculatedAirspaceElements(), stream, context);
            stream.endNode();
        }
        if (value.getCalculatedRouteElements() != null) {
            stream.startNode(Attributes.calculatedRouteElements.name());
            _calculatedRouteElements.toXml(value.getCalculatedRouteElements(), stream, context);
            stream.endNode();
        }
        if (value.getActualPointElements() != null) {
            stream.startNode(Attributes.actualPointElements.name());
            _actualPointElements.toXml(value.getActualPointElements(), stream, context);
            stream.endNode();
        }
        if (value.getActualAirspaceElements() != null) {
            stream.startNode(Attributes.actualAirspaceElements.name());
            _actualAirspaceElements.toXml(value.getActualAirspaceElements(), stream, context);
            stream.endNode();
        }
        if (value.getActualRouteElements() != null) {
            stream.startNode(Attributes.actualRouteElements.name());
            _actualRouteElements.toXml(value.getActualRouteElements(), stream, context);
            stream.endNode();
        }
    }


    /**
     * Reads child nodes in any order and hands each one to attributeFromXml. A node with an
     * unknown name makes the whole read fail with IllegalArgumentException. Fields without a node
     * keep what the no-argument constructor gives them, and a repeated node calls its setter
     * again.
     */
    @Override
    public VerticalFlightProfile fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        
        final VerticalFlightProfile value = new VerticalFlightProfile();

        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }


    /**
     * Resolves the current node name to an Attributes constant and calls the matching setter with
     * what that field's attribute marshaller reads. For example, a node named adep reaches setAdep
     * as a String. A node named Adep matches no constant, because valueOf compares names exactly,
     * so it ends in the exception below.
     */
    protected boolean attributeFromXml(final VerticalFlightProfile value, final XmlUnmarshaller stream,
        final XmlUnmarshallingContext context) {
        
        boolean result = false;

        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());

            switch (attribute) {
            case arcid:
                value.setArcid((String) _arcid.fromXml(stream, context));
                result = true;
                break;

            case adep:
                value.setAdep((String) _adep.fromXml(stream, context));
                result = true;
                break;

            case ades:
                value.setAdes((String) _ades.fromXml(stream, context));
                result = true;
                break;

            case iobdt:
                value.setIobdt((DateTime) _iobdt.fromXml(stream, context));
                result = true;
                break;

            case estimatedPointElements:
                value.setEstimatedPointElements((VerticalPointProfileElement[]) _estimatedPointElements.fromXml(stream, context));
                result = true;
                break;

            case estimatedAirspaceElements:
                value.setEstimatedAirspaceElements((VerticalAirspaceProfileElement[]) _estimatedAirspaceElements.fromXml(stream, context));
                result = true;
                break;

            case estimatedRouteElements:
                value.setEstimatedRouteElements((VerticalRouteProfileElement[]) _estimatedRouteElements.fromXml(stream, context));
                result = true;
                break;

            case calculatedPointElements:
                value.setCalculatedPointElements((VerticalPointProfileElement[]) _calculatedPointElements.fromXml(stream, context));
                result = true;
                break;

            case calculatedAirspaceElements:
                value.setCalculatedAirspaceElements((VerticalAirspaceProfileElement[]) _calculatedAirspaceElements.fromXml(stream, context));
                result = true;
                break;

            case calculatedRouteElements:
                value.setCalculatedRouteElements((VerticalRouteProfileElement[]) _calculatedRouteElements.fromXml(stream, context));
                result = true;
                break;

            case actualPointElements:
                value.setActualPointElements((VerticalPointProfileElement[]) _actualPointElements.fromXml(stream, context));
                result = true;
                break;

            case actualAirspaceElements:
                value.setActualAirspaceElements((VerticalAirspaceProfileElement[]) _actualAirspaceElements.fromXml(stream, context));
                result = true;
                break;

            case actualRouteElements:
                value.setActualRouteElements((VerticalRouteProfileElement[]) _actualRouteElements.fromXml(stream, context));
                result = true;
                break;

            }

        } catch(final IllegalArgumentException exception) {
            // attribute is still null only when valueOf failed on the name. Any
            // IllegalArgumentException thrown after a successful lookup comes from reading the
            // value and is rethrown as it is.
            if (attribute != null) {
                throw exception;
            }
            // unknown node names are reported below
        }

        // result is false here only for an unknown node name, and the message includes that name
        // so the bad input can be found.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class VerticalFlightProfile");
        }

        return result;
    }
    

}
