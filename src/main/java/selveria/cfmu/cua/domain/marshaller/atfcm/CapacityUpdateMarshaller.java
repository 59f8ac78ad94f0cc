/*
 * Reads and writes CapacityUpdate objects, each made of a nested Capacity and an
 * UpdatePeriodStatus, in binary and XML form. initialise builds one attribute marshaller per
 * field; the capacity one reuses CapacityMarshaller's type marshaller, so the nested object goes
 * through that class's own encoding. Binary fields are written and read in a fixed order, capacity
 * first. XML writes only non-null fields as named child elements, which fromXml accepts in any
 * order.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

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
import selveria.cfmu.cua.domain.atfcm.Capacity;
import selveria.cfmu.cua.domain.atfcm.CapacityUpdate;
import selveria.cfmu.cua.domain.atfcm.UpdatePeriodStatus;

public class CapacityUpdateMarshaller extends ClassMarshaller {
    public static final CapacityUpdateMarshaller instance = new CapacityUpdateMarshaller(CapacityUpdate.class, false, false);

    /**
     * Both are null until initialise runs, and marshall, unmarshall, toXml and fromXml all
     * dereference them.
     */
    public AttributeMarshaller<Attributes> _capacity;
    public AttributeMarshaller<Attributes> _updatePeriodStatus;

    /**
     * Each constant name is the XML element name for its field, both when writing and when matched
     * by valueOf on reading.
     */
    public enum Attributes {
        capacity,
        updatePeriodStatus;
    }

    protected CapacityUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        _capacity = new AttributeMarshaller<Attributes>(CapacityMarshaller.instance.getTypeMarshaller());
        _updatePeriodStatus = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(UpdatePeriodStatusMarshaller.instance));
    }

    public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
        CapacityUpdate value = CapacityUpdate.class.cast(object);
        // No presence flag is written here, unlike capacityHourly in CapacityMarshaller. Any null
        // handling for these two fields is left to the attribute marshallers.
        _capacity.marshall(value.getCapacity(), stream, context);
        _updatePeriodStatus.marshall(value.getUpdatePeriodStatus(), stream, context);
    }

    @Override
    public CapacityUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        CapacityUpdate value = new CapacityUpdate();
        // Creation and filling are split, so a caller that already holds a CapacityUpdate can use
        // the protected overload to fill it.
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(CapacityUpdate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Reads in the same order marshall writes, capacity then status. Swapping the order on one
        // side alone misaligns the stream.
        value.setCapacity((Capacity) _capacity.unmarshall(stream, context));
        value.setUpdatePeriodStatus((UpdatePeriodStatus) _updatePeriodStatus.unmarshall(stream, context));
    }

    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
        CapacityUpdate value = CapacityUpdate.class.cast(object);
        // A null field produces no element at all, so on reading it stays at whatever new
        // CapacityUpdate() sets.
        if (value.getCapacity() != null) {
            stream.startNode(Attributes.capacity.name());
            _capacity.toXml(value.getCapacity(), stream, context);
            stream.endNode();
        }
        if (value.getUpdatePeriodStatus() != null) {
            stream.startNode(Attributes.updatePeriodStatus.name());
            _updatePeriodStatus.toXml(value.getUpdatePeriodStatus(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public CapacityUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        CapacityUpdate value = new CapacityUpdate();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            // The cursor moves down onto each child before this call and back up after it, so
            // attributeFromXml sees one element at a time.
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(CapacityUpdate value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        // An IllegalArgumentException from an unknown node name is caught here. It is replaced by
        // the "No attribute" exception below, which names this node.
        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case capacity: {
                        value.setCapacity((Capacity) _capacity.fromXml(stream, context));
                        result = true;
                        break;
                    }
                case updatePeriodStatus: {
                        value.setUpdatePeriodStatus((UpdatePeriodStatus) _updatePeriodStatus.fromXml(stream, context));
                        result = true;
                        break;
                    }
            }
        } catch (IllegalArgumentException e) {
            // Reached with a non-null attribute only when reading the child's content failed, and
            // that failure is rethrown as it is.
            if (attribute != null) {
                throw e;
            }
        }
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class CapacityUpdate");
        }
        return result;
    }
}
