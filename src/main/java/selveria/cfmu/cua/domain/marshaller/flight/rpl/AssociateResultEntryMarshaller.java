/*
 * Converts an AssociateResultEntry, which holds two optional enum statuses, to and from a binary
 * stream and an XML tree. initialise creates an AttributeMarshaller for each status, wrapping that
 * enum's own marshaller in an EnumTypeMarshaller. The binary form writes rplRfpdStatus and then
 * rplAssociationStatus with no names, and the protected unmarshall reads them back in that order.
 * The XML form has a child element named after the Attributes constant for each non-null status,
 * and fromXml accepts those children in any order.
 */
package selveria.cfmu.cua.domain.marshaller.flight.rpl;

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
import selveria.cfmu.cua.domain.flight.rpl.AssociateResultEntry;
import selveria.cfmu.cua.domain.flight.rpl.RplAssociationStatus;
import selveria.cfmu.cua.domain.flight.rpl.RplRfpdStatus;

public class AssociateResultEntryMarshaller extends ClassMarshaller {

    /** The shared instance of this marshaller */
    public static final AssociateResultEntryMarshaller instance = new AssociateResultEntryMarshaller(AssociateResultEntry.class, false, false);

    protected AssociateResultEntryMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * Null until initialise runs, so binary and XML calls made before that fail on these fields.
     */
    public AttributeMarshaller<Attributes> _rplRfpdStatus;
    public AttributeMarshaller<Attributes> _rplAssociationStatus;

    @Override
    public void initialise() {
        super.initialise();
        // The wrapped RplRfpdStatusMarshaller and RplAssociationStatusMarshaller decide how each
        // constant is encoded, so changes to those enums also change this format.
        _rplRfpdStatus = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(RplRfpdStatusMarshaller.instance));
        _rplAssociationStatus = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(RplAssociationStatusMarshaller.instance));
    }

    /**
     * The attributes exposed by this marshaller */
    public enum Attributes {
        /**
         * Constant names are the XML element names and must match incoming element names exactly,
         * case included.
         */
        rplRfpdStatus,
        rplAssociationStatus
    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        AssociateResultEntry value = AssociateResultEntry.class.cast(o);
        // This write order is the binary layout. If these two lines were swapped without swapping
        // the reads in unmarshall, each status would be read with the other's marshaller.
        _rplRfpdStatus.marshall(value.getRplRfpdStatus(), stream, context);
        _rplAssociationStatus.marshall(value.getRplAssociationStatus(), stream, context);
    }

    @Override
    public AssociateResultEntry unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        AssociateResultEntry value = new AssociateResultEntry();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(AssociateResultEntry value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The casts throw ClassCastException if the data at a position decodes to a different
        // type, as happens when the write and read orders drift apart.
        value.setRplRfpdStatus((RplRfpdStatus) _rplRfpdStatus.unmarshall(stream, context));
        value.setRplAssociationStatus((RplAssociationStatus) _rplAssociationStatus.unmarshall(stream, context));
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        AssociateResultEntry value = AssociateResultEntry.class.cast(o);
        // A null status writes no element, and fromXml then never calls the setter for that
        // status.
        if (value.getRplRfpdStatus() != null) {
            stream.startNode(Attributes.rplRfpdStatus.name());
            _rplRfpdStatus.toXml(value.getRplRfpdStatus(), stream, context);
            stream.endNode();
        }
        if (value.getRplAssociationStatus() != null) {
            stream.startNode(Attributes.rplAssociationStatus.name());
            _rplAssociationStatus.toXml(value.getRplAssociationStatus(), stream, context);
            stream.endNode();
        }

    }

    @Override
    public AssociateResultEntry fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        AssociateResultEntry value = new AssociateResultEntry();
        // Example: children rplAssociationStatus and then rplRfpdStatus are both accepted despite
        // the reversed order, with one setter call for each.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(AssociateResultEntry value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        // An element name outside Attributes ends in the "No attribute" exception below. True is
        // therefore the only value returned.
        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case rplRfpdStatus:
                    value.setRplRfpdStatus((RplRfpdStatus) _rplRfpdStatus.fromXml(stream, context));
                    result = true;
                    break;
                case rplAssociationStatus:
                    value.setRplAssociationStatus((RplAssociationStatus) _rplAssociationStatus.fromXml(stream, context));
                    result = true;
                    break;

            }
        } catch (IllegalArgumentException e) {
            // This branch sees a non-null attribute only when decoding the value threw, so that
            // exception is rethrown unchanged. A failed valueOf leaves attribute null and falls
            // through to the "No attribute" message.
            if (attribute != null) {
                throw e;
            }
            result = false;
        }
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AssociateResultEntry");
        }
        return result;
    }
}
