/*
 * Converts an aerodrome SSR code timing update to and from a binary stream and an XML tree; the
 * update holds a code assignment mode and three integer-update times. The binary side writes and
 * reads the four attributes in a fixed order with no names, so marshall and unmarshall must keep
 * the same sequence. The XML side writes one child node for each non-null attribute, named after
 * the Attributes constants. It reads the children back in any order through attributeFromXml,
 * which dispatches on the node name. The per-attribute marshallers are built in initialise, so
 * initialise has to run on the shared instance before any conversion.
 */
package selveria.cfmu.cua.domain.marshaller.env.update.ccams;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.ccams.CcamsCodeAssignmentMode;
import selveria.cfmu.cua.domain.env.update.IntUpdate;
import selveria.cfmu.cua.domain.env.update.ccams.AerodromeSsrCodeTimesUpdate;
import selveria.cfmu.cua.domain.marshaller.env.ccams.CcamsCodeAssignmentModeMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.update.IntUpdateMarshaller;

public class AerodromeSsrCodeTimesUpdateMarshaller extends ClassMarshaller {

    /**
     * Single shared instance, created as neither abstract nor final. Its attribute marshallers
     * stay null until initialise is called on it, and a conversion before that fails with a
     * NullPointerException.
     */
    public final static AerodromeSsrCodeTimesUpdateMarshaller instance = new AerodromeSsrCodeTimesUpdateMarshaller(AerodromeSsrCodeTimesUpdate.class, false, false);

    /**
     * Constant names are used verbatim as XML element names in toXml and matched by valueOf in
     * attributeFromXml. Renaming one changes the XML format and stops older documents from being
     * read.
     */
    public enum Attributes {
        departureSsrCodeAssignmentMode,
        departureSsrCodeAssignmentTime,
        arrivalSsrCodeReleaseTime,
        arrivalHoldingTime
    }

    public AttributeMarshaller<Attributes> _departureSsrCodeAssignmentMode;
    public AttributeMarshaller<Attributes> _departureSsrCodeAssignmentTime;
    public AttributeMarshaller<Attributes> _arrivalSsrCodeReleaseTime;
    public AttributeMarshaller<Attributes> _arrivalHoldingTime;

    protected AerodromeSsrCodeTimesUpdateMarshaller(final Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }
    
    @Override
    public void initialise() {
        super.initialise();
        // The mode goes through an enum wrapper around the mode's own marshaller. The three times
        // share the type marshaller exposed by IntUpdateMarshaller, each wrapped in its own
        // AttributeMarshaller.
        _departureSsrCodeAssignmentMode = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(CcamsCodeAssignmentModeMarshaller.instance));
        _departureSsrCodeAssignmentTime = new AttributeMarshaller<Attributes>(IntUpdateMarshaller.instance.getTypeMarshaller());
        _arrivalSsrCodeReleaseTime = new AttributeMarshaller<Attributes>(IntUpdateMarshaller.instance.getTypeMarshaller());
        _arrivalHoldingTime = new AttributeMarshaller<Attributes>(IntUpdateMarshaller.instance.getTypeMarshaller());
    }

    public void marshall(final Object o, final BinaryMarshaller<?> stream, MarshallingContext context) {
        // Class.cast rejects any object that is not an AerodromeSsrCodeTimesUpdate with a
        // ClassCastException.
        final AerodromeSsrCodeTimesUpdate value = AerodromeSsrCodeTimesUpdate.class.cast(o);
        // The order here is the wire layout: mode, assignment time, release time, holding time.
        // Unmarshall reads in the same order, so changing either side alone shifts every later
        // field.
        _departureSsrCodeAssignmentMode.marshall(value.getDepartureSsrCodeAssignmentMode(), stream, context);
        _departureSsrCodeAssignmentTime.marshall(value.getDepartureSsrCodeAssignmentTime(), stream, context);
        _arrivalSsrCodeReleaseTime.marshall(value.getArrivalSsrCodeReleaseTime(), stream, context);
        _arrivalHoldingTime.marshall(value.getArrivalHoldingTime(), stream, context);
    }

    @Override
    public AerodromeSsrCodeTimesUpdate unmarshall(final BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Builds an empty object and lets the protected overload fill it, so an existing instance
        // can be run through the same read sequence.
        final AerodromeSsrCodeTimesUpdate value = new AerodromeSsrCodeTimesUpdate();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(final AerodromeSsrCodeTimesUpdate value, final BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Each cast matches the type that the attribute's marshaller was built with in initialise.
        value.setDepartureSsrCodeAssignmentMode((CcamsCodeAssignmentMode)_departureSsrCodeAssignmentMode.unmarshall(stream, context));
        value.setDepartureSsrCodeAssignmentTime((IntUpdate)_departureSsrCodeAssignmentTime.unmarshall(stream, context));
        value.setArrivalSsrCodeReleaseTime((IntUpdate)_arrivalSsrCodeReleaseTime.unmarshall(stream, context));
        value.setArrivalHoldingTime((IntUpdate)_arrivalHoldingTime.unmarshall(stream, context));
    }

    public void toXml(final Object o, final XmlMarshaller stream, XmlMarshallingContext context) {
        final AerodromeSsrCodeTimesUpdate value = AerodromeSsrCodeTimesUpdate.class.cast(o);
        // A null attribute produces no node at all, so when the XML is read back the matching
        // setter is simply not called.
        if(value.getDepartureSsrCodeAssignmentMode() != null) {
            stream.startNode(Attributes.departureSsrCodeAssignmentMode.name());
            _departureSsrCodeAssignmentMode.toXml(value.getDepartureSsrCodeAssignmentMode(), stream, context);
            stream.endNode();
        }
        if(value.getDepartureSsrCodeAssignmentTime() != null) {
            stream.startNode(Attributes.departureSsrCodeAssignmentTime.name());
            _departureSsrCodeAssignmentTime.toXml(value.getDepartureSsrCodeAssignmentTime(), stream, context);
            stream.endNode();
        }
        if(value.getArrivalSsrCodeReleaseTime() != null) {
            stream.startNode(Attributes.arrivalSsrCodeReleaseTime.name());
            _arrivalSsrCodeReleaseTime.toXml(value.getArrivalSsrCodeReleaseTime(), stream, context);
            stream.endNode();
        }
        if(value.getArrivalHoldingTime() != null) {
            stream.startNode(Attributes.arrivalHoldingTime.name());
            _arrivalHoldingTime.toXml(value.getArrivalHoldingTime(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public AerodromeSsrCodeTimesUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        final AerodromeSsrCodeTimesUpdate value = new AerodromeSsrCodeTimesUpdate();
        // Each child is entered with moveDown and left with moveUp, so the cursor is back at this
        // object's level before the next hasMoreChildren check. Children may come in any order,
        // and a repeated name overwrites the earlier value.
        while(stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }
    
    protected boolean attributeFromXml(final AerodromeSsrCodeTimesUpdate value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // An unknown node name makes valueOf throw. That exception is caught here so the node
            // is reported below by name.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute) {
                case departureSsrCodeAssignmentMode:
                    value.setDepartureSsrCodeAssignmentMode((CcamsCodeAssignmentMode)_departureSsrCodeAssignmentMode.fromXml(stream, context));
                    result = true;
                    break;
                case departureSsrCodeAssignmentTime:
                    value.setDepartureSsrCodeAssignmentTime((IntUpdate)_departureSsrCodeAssignmentTime.fromXml(stream, context));
                    result = true;
                    break;
                case arrivalSsrCodeReleaseTime:
                    value.setArrivalSsrCodeReleaseTime((IntUpdate)_arrivalSsrCodeReleaseTime.fromXml(stream, context));
                    result = true;
                    break;
                case arrivalHoldingTime:
                    value.setArrivalHoldingTime((IntUpdate)_arrivalHoldingTime.fromXml(stream, context));
                    result = true;
                    break;
            }
        }
        catch(IllegalArgumentException e) {
            // Rethrow only when the name was recognised. In that case the exception came from
            // reading that attribute's value, not from valueOf, and it is passed on unchanged.
            if (attribute != null) {
                throw e;
            }
            //ignored
        }
        // This method only ever returns true. Every unrecognised node ends in this exception.
        if(!result) throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class AerodromeSsrCodeTimesUpdate");
        return result;
    }
}
