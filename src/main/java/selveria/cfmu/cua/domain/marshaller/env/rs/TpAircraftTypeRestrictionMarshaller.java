/*
 * Marshals TpAircraftTypeRestriction objects to and from binary and XML. It adds no fields of its
 * own: writing and reading delegate to AbstractRestrictionMarshaller. The class mainly fixes which
 * concrete object is created on read.
 */
package selveria.cfmu.cua.domain.marshaller.env.rs;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.rs.TpAircraftTypeRestriction;

/**
* Marshaller for {@link selveria.cfmu.cua.domain.env.rs.TpAircraftTypeRestriction}.
*/
public class TpAircraftTypeRestrictionMarshaller extends AbstractRestrictionMarshaller {

    /**
     * Shared instance, built as neither abstract nor final.
     */
    public final static TpAircraftTypeRestrictionMarshaller instance =
            new TpAircraftTypeRestrictionMarshaller(TpAircraftTypeRestriction.class, false, false);

    /* Start marshalled attributes definitions */
    public enum Attributes {
        uuid,
        uid,
        bid,
        states
    }
    /* END of marshalled attributes definitions */

    protected TpAircraftTypeRestrictionMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        // Declares no attribute marshallers, so only the parent's are created.
        super.initialise();
    }

    public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        super.marshall(o, stream, context);
    }

    /**
     * Creates the concrete type so that the inherited reading fills a TpAircraftTypeRestriction.
     */
    public TpAircraftTypeRestriction unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        TpAircraftTypeRestriction value = new TpAircraftTypeRestriction();

        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(TpAircraftTypeRestriction value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
    }

    public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
        super.toXml(o, stream, context);
    }

    /**
     * Each child element is handed to attributeFromXml between a moveDown and a moveUp, which
     * return the stream to this element.
     */
    public TpAircraftTypeRestriction fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        TpAircraftTypeRestriction value = new TpAircraftTypeRestriction();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(TpAircraftTypeRestriction value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        // Nothing is matched at this level, so result is still false and every name goes to the
        // parent.
        boolean result = false;

        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }

        if (!result) {
            // Thrown when the parent also rejects the node name; for example, bar gives "No
            // attribute bar in class TpAircraftTypeRestriction".
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + "TpAircraftTypeRestriction");
        }

        return result;
    }
}
