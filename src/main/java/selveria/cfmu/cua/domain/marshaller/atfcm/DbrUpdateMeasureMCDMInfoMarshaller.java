/*
 * Converts DbrUpdateMeasureMCDMInfo reply objects to and from a binary stream and XML, layering
 * three fields on top of what ReplyMarshaller handles. initialise has to be called first, since it
 * creates the attribute marshallers for the modification status, the resulting MCDM measure and
 * the array of standalone MCDM flights. In binary form the superclass fields come first and the
 * three local fields follow in a fixed order that marshall and the protected unmarshall must
 * share. XML output writes an element only for non-null fields, and fromXml dispatches each child
 * element by name, falling back to the superclass for the inherited names.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.DbrUpdateMeasureMCDMInfo;
import selveria.cfmu.cua.domain.atfcm.MCDMFlightInfo;
import selveria.cfmu.cua.domain.atfcm.MCDMMeasureInfo;
import selveria.cfmu.cua.domain.atfcm.ModStatus;

/**
 * TypeMarshaller for DbrUpdateMeasureMCDMInfo objects
 */
public class DbrUpdateMeasureMCDMInfoMarshaller extends ReplyMarshaller {

    /**
     * Singleton used by callers. Its attribute marshallers are created only when initialise is
     * invoked on it.
     */
    public static final DbrUpdateMeasureMCDMInfoMarshaller instance =
            new DbrUpdateMeasureMCDMInfoMarshaller(DbrUpdateMeasureMCDMInfo.class, false,
                    false);

    /** All XML attributes */
    public static enum Attributes {
        /**
         * The element names accepted in XML. timeStamp and error are listed but not switched on
         * below, so they reach super.attributeFromXml.
         */
        timeStamp, error, modStatus, resultingMcdmMeasure, resultingMcdmStandaloneFlights
    }

    /**
     * The attribute modStatus
     */
    public AttributeMarshaller<Attributes> _modStatus;

    /**
     * The attribute resultingMcdmMeasure
     */
    public AttributeMarshaller<Attributes> _resultingMcdmMeasure;

    /**
     * The attribute resultingMcdmStandaloneFlights
     */
    public AttributeMarshaller<Attributes> _resultingMcdmStandaloneFlights;

    /**
     * Constructor
     */
    protected DbrUpdateMeasureMCDMInfoMarshaller(Class<?> type, boolean isAbstract,
                                                 boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * Initialisation method that has to be called prior to any usage.
     */
    @Override
    public void initialise() {
        // Must precede the local setup so that the inherited attribute marshallers are ready as
        // well.
        super.initialise();
        // The status is handled by an EnumTypeMarshaller built around ModStatusMarshaller.instance
        // itself, whereas the other two fields take getTypeMarshaller from their singletons.
        _modStatus =
                new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(ModStatusMarshaller.instance));
        _resultingMcdmMeasure = new AttributeMarshaller<Attributes>(
                MCDMMeasureInfoMarshaller.instance.getTypeMarshaller());
        // The standalone flights are an array of MCDMFlightInfo, while resultingMcdmMeasure above
        // is a single object.
        _resultingMcdmStandaloneFlights = new AttributeMarshaller<Attributes>(
                new ArrayTypeMarshaller(MCDMFlightInfoMarshaller.instance.getTypeMarshaller()));
    }

    /**
     * Marshall an instance of DbrUpdateMeasureMCDMInfo.
     */
    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Writes inherited fields before the local ones. The read side in the protected unmarshall
        // expects exactly this order: status, measure, then standalone flights.
        super.marshall(o, stream, context);

        // A ClassCastException results if o is some other type.
        DbrUpdateMeasureMCDMInfo value = DbrUpdateMeasureMCDMInfo.class.cast(o);
        _modStatus.marshall(value.getModStatus(), stream, context);
        _resultingMcdmMeasure.marshall(value.getResultingMcdmMeasure(), stream, context);
        _resultingMcdmStandaloneFlights.marshall(value.getResultingMcdmStandaloneFlights(),
                stream, context);
    }

    /**
     * Unmarshall an instance of DbrUpdateMeasureMCDMInfo.
     */
    @Override
    public DbrUpdateMeasureMCDMInfo unmarshall(BinaryUnmarshaller<?> stream,
                                               UnmarshallingContext context) {
        DbrUpdateMeasureMCDMInfo value = new DbrUpdateMeasureMCDMInfo();
        // The protected overload lets the superclass populate its part of the same new instance
        // before the local fields are read.
        unmarshall(value, stream, context);

        return value;
    }

    /**
     * Unmarshall an instance of DbrUpdateMeasureMCDMInfo.
     */
    protected void unmarshall(DbrUpdateMeasureMCDMInfo value, BinaryUnmarshaller<?> stream,
                              UnmarshallingContext context) {

        super.unmarshall(value, stream, context);
        // Each cast relies on the attribute marshaller returning the matching Java type. The
        // standalone flights need an MCDMFlightInfo[] specifically, or a ClassCastException is
        // thrown.
        value.setModStatus((ModStatus) _modStatus.unmarshall(stream, context));
        value.setResultingMcdmMeasure(
                (MCDMMeasureInfo) _resultingMcdmMeasure.unmarshall(stream, context));
        value.setResultingMcdmStandaloneFlights(
                (MCDMFlightInfo[]) _resultingMcdmStandaloneFlights.unmarshall(stream, context));
    }

    /**
     * Converts an instance of DbrUpdateMeasureMCDMInfo to XML.
     */
    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {

        super.toXml(o, stream, context);
        DbrUpdateMeasureMCDMInfo value = DbrUpdateMeasureMCDMInfo.class.cast(o);

        // Null fields are skipped entirely, so a reader sees no element and the field keeps its
        // constructor default after fromXml.
        if (value.getModStatus() != null) {
            stream.startNode(Attributes.modStatus.name());
            _modStatus.toXml(value.getModStatus(), stream, context);
            stream.endNode();
        }

        if (value.getResultingMcdmMeasure() != null) {
            stream.startNode(Attributes.resultingMcdmMeasure.name());
            _resultingMcdmMeasure.toXml(value.getResultingMcdmMeasure(), stream, context);
            stream.endNode();
        }

        if (value.getResultingMcdmStandaloneFlights() != null) {
            stream.startNode(Attributes.resultingMcdmStandaloneFlights.name());
            _resultingMcdmStandaloneFlights.toXml(value.getResultingMcdmStandaloneFlights(),
                    stream, context);
            stream.endNode();
        }

    }

    /**
     * Unmarshall an instance of DbrUpdateMeasureMCDMInfo from XML.
     */
    @Override
    public DbrUpdateMeasureMCDMInfo fromXml(XmlUnmarshaller stream,
                                            XmlUnmarshallingContext context) {
        // Inherited fields are not read by a super.fromXml call but per child, through the
        // fallback in attributeFromXml.
        DbrUpdateMeasureMCDMInfo value = new DbrUpdateMeasureMCDMInfo();
        // Loops over every direct child. moveDown and moveUp bracket each one so the cursor
        // returns to the parent between siblings.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            // Never returns false in practice, since an unrecognised name throws instead, which
            // ends the loop with an exception.
            this.attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    /**
     * Unmarshall an XML attribute
     */
    protected boolean attributeFromXml(DbrUpdateMeasureMCDMInfo value, XmlUnmarshaller stream,
                                       XmlUnmarshallingContext context) {

        boolean result = false;
        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for a name that is not in Attributes. The
            // catch turns that into result false, so the name is then offered to the
            // superclass.
            attribute = Attributes.valueOf(stream.getNodeName());

            // For example, a child named error is a valid constant but has no case here, so result
            // remains false and the superclass handles it.
            switch (attribute) {
            case modStatus:
                value.setModStatus((ModStatus) _modStatus.fromXml(stream, context));
                result = true;
                break;

            case resultingMcdmMeasure:
                value.setResultingMcdmMeasure(
                        (MCDMMeasureInfo) _resultingMcdmMeasure.fromXml(stream, context));
                result = true;
                break;

            case resultingMcdmStandaloneFlights:
                value.setResultingMcdmStandaloneFlights(
                        (MCDMFlightInfo[]) _resultingMcdmStandaloneFlights.fromXml(stream,
                                context));
                result = true;
                break;
            }

        }
        catch (IllegalArgumentException e) {
            // When attribute is set, the failure came from a field's own fromXml rather than from
            // valueOf, so it is rethrown instead of being treated as an unknown name.
            if (attribute != null) {
                throw e;
            }
        }

        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }

        // Only names unknown to both this class and ReplyMarshaller get here. The message includes
        // the offending element name.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName()
                    + " in class DbrUpdateMeasureMCDMInfo");
        }

        return result;
    }
}
