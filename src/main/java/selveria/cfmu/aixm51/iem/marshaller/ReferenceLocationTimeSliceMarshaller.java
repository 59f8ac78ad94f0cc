/*
 * Converts ReferenceLocationTimeSlice objects to and from binary and XML. It runs the
 * FeatureTimeSliceMarshaller parent's conversion first, then handles five attributes of its own:
 * id, category, location, altitudeRange and associatedFlows. initialise must run before any
 * conversion, since it builds the five attribute marshallers from string, enum and list
 * marshallers and other marshaller singletons. Binary writing and reading use one fixed order,
 * parent first, then the five attributes in declaration order. XML reading hands each child to
 * attributeFromXml, which handles the five names here and passes any other name to the parent.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.AirspaceLayer;
import selveria.cfmu.aixm51.iem.CodeFlightDestinationType;
import selveria.cfmu.aixm51.iem.LocationChoice;
import selveria.cfmu.aixm51.iem.ReferenceLocationTimeSlice;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

import java.util.List;

public class ReferenceLocationTimeSliceMarshaller extends FeatureTimeSliceMarshaller {
    
    /**
     * The first five constants have no case in the switch below, so their elements are decoded by
     * the parent.
     */
    public static enum Attributes {
        interpretation,
        validTime,
        gmlId,
        featureLifetime,
        permDeltaProperties,
        id,
        category,
        location,
        altitudeRange,
        associatedFlows
    }

    public static final ReferenceLocationTimeSliceMarshaller instance = new ReferenceLocationTimeSliceMarshaller(ReferenceLocationTimeSlice.class, false, false);
        
    /**
     * All five fields are null until initialise assigns them.
     */
    public AttributeMarshaller<Attributes> _id;
    public AttributeMarshaller<Attributes> _category;
    public AttributeMarshaller<Attributes> _location;
    public AttributeMarshaller<Attributes> _altitudeRange;
    public AttributeMarshaller<Attributes> _associatedFlows;
    
    protected ReferenceLocationTimeSliceMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @SuppressWarnings("rawtypes")
    @Override
    public void initialise() {
        super.initialise();

        // id and associatedFlows both use the string marshaller, the latter wrapped as a list of
        // strings.
        _id = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);        
        // category goes through an enum marshaller built on CodeFlightDestinationTypeMarshaller's
        // singleton.
        _category = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(CodeFlightDestinationTypeMarshaller.instance));        
        // location and altitudeRange reuse the type marshallers of the LocationChoice and
        // AirspaceLayer marshaller singletons.
        _location = new AttributeMarshaller<Attributes>(LocationChoiceMarshaller.instance.getTypeMarshaller());        
        _altitudeRange = new AttributeMarshaller<Attributes>(AirspaceLayerMarshaller.instance.getTypeMarshaller());        
        _associatedFlows = new AttributeMarshaller<Attributes>(new ListTypeMarshaller(StringTypeMarshaller.instance));        
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Parent attributes come first in the stream, ahead of the five below.
        super.marshall(o, stream, context);

        ReferenceLocationTimeSlice value = ReferenceLocationTimeSlice.class.cast(o);
        
        // The binary form carries no attribute names, so the order id, category, location,
        // altitudeRange, associatedFlows must match unmarshall exactly. Swapping two lines here
        // alone would feed each value to the wrong marshaller on reading.
        _id.marshall(value.getId(), stream, context);        
        _category.marshall(value.getCategory(), stream, context);        
        _location.marshall(value.getLocation(), stream, context);        
        _altitudeRange.marshall(value.getAltitudeRange(), stream, context);        
        _associatedFlows.marshall(value.getAssociatedFlows(), stream, context);        
    }

    public ReferenceLocationTimeSlice unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        ReferenceLocationTimeSlice value = new ReferenceLocationTimeSlice();

        unmarshall(value, stream, context);
        
        return value;
    }

    @SuppressWarnings("unchecked")
    protected void unmarshall(final ReferenceLocationTimeSlice value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // Parent attributes are read first, as marshall wrote them.
        super.unmarshall(value, stream, context);
        value.setId((String)_id.unmarshall(stream, context));        
        value.setCategory((CodeFlightDestinationType)_category.unmarshall(stream, context));        
        value.setLocation((LocationChoice)_location.unmarshall(stream, context));        
        value.setAltitudeRange((AirspaceLayer)_altitudeRange.unmarshall(stream, context));        
        // The List<String> cast is unchecked, and the list marshaller was built on the string
        // marshaller.
        value.setAssociatedFlows((List<String>)_associatedFlows.unmarshall(stream, context));        
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o,  stream, context);

        ReferenceLocationTimeSlice value = ReferenceLocationTimeSlice.class.cast(o);
        
        // Each attribute is written only when non-null, inside an element named by its constant. A
        // slice with only an id set yields one id element after whatever the parent wrote.
        if (value.getId() != null) {
            stream.startNode(Attributes.id.name());
            _id.toXml(value.getId(), stream, context);
            stream.endNode();
        }
        if (value.getCategory() != null) {
            stream.startNode(Attributes.category.name());
            _category.toXml(value.getCategory(), stream, context);
            stream.endNode();
        }
        if (value.getLocation() != null) {
            stream.startNode(Attributes.location.name());
            _location.toXml(value.getLocation(), stream, context);
            stream.endNode();
        }
        if (value.getAltitudeRange() != null) {
            stream.startNode(Attributes.altitudeRange.name());
            _altitudeRange.toXml(value.getAltitudeRange(), stream, context);
            stream.endNode();
        }
        if (value.getAssociatedFlows() != null) {
            stream.startNode(Attributes.associatedFlows.name());
            _associatedFlows.toXml(value.getAssociatedFlows(), stream, context);
            stream.endNode();
        }
    }

    public ReferenceLocationTimeSlice fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        ReferenceLocationTimeSlice value = new ReferenceLocationTimeSlice();

        // moveDown enters a child, attributeFromXml decodes it and moveUp returns to the parent
        // before the next hasMoreChildren test.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        
        return value;
    }

    @SuppressWarnings("unchecked")
    protected boolean attributeFromXml(final ReferenceLocationTimeSlice value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        boolean result = false;
        
        Attributes attribute = null;
        try {
            // For "validTime", valueOf succeeds but no case matches, so result stays false and the
            // parent is asked. For a name outside the enum, valueOf throws while attribute is
            // null, and the catch swallows it.
            attribute = Attributes.valueOf(stream.getNodeName());
            
            switch (attribute) {
                case id:
                    value.setId((String)_id.fromXml(stream, context));
                    result = true;
                    break;
                case category:
                    value.setCategory((CodeFlightDestinationType)_category.fromXml(stream, context));
                    result = true;
                    break;
                case location:
                    value.setLocation((LocationChoice)_location.fromXml(stream, context));
                    result = true;
                    break;
                case altitudeRange:
                    value.setAltitudeRange((AirspaceLayer)_altitudeRange.fromXml(stream, context));
                    result = true;
                    break;
                case associatedFlows:
                    value.setAssociatedFlows((List<String>)_associatedFlows.fromXml(stream, context));
                    result = true;
                    break;
                    
            }
        } catch (IllegalArgumentException e) {
            // A set attribute means the failure came from decoding one of the five attributes, so
            // it is rethrown unchanged.
            if (attribute != null) {
                throw e;
            }
        }
        
        if (!result) {
            // The parent is consulted only for names this class did not decode.
            result = super.attributeFromXml(value, stream, context);
        }
        
        if (!result) {
            // Thrown when neither this class nor the parent knows the element, naming this class.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ReferenceLocationTimeSlice");
        }
        
        return result;
    }
}
