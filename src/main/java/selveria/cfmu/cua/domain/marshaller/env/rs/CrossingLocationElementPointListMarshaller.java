package selveria.cfmu.cua.domain.marshaller.env.rs;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.airspace.iem.marshaller.EnvObjectHeaderMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.rs.CrossingLocationElementPointList;

/**
 * Marshaller for {@link CrossingLocationElementPointList}
 */
public class CrossingLocationElementPointListMarshaller extends CrossingLocationElementMarshaller {

    /**
     * Instance of the marshaller
     */
    static public final CrossingLocationElementPointListMarshaller instance =
            new CrossingLocationElementPointListMarshaller(CrossingLocationElementPointList.class, false, false);


    /**
     * All element attributes of {@link CrossingLocationElementPointList}
     */
    public enum Attributes {
        /**
         * verticalLimits is in the enum but has no case in the switch, so
         * CrossingLocationElementMarshaller reads that node. The constant names double as XML node
         * names, so renaming one changes the format.
         */
        verticalLimits,
        routeId,
        positionedObject1,
        positionedObject2
    }


    /**
     * Marshaller for attribute {@link CrossingLocationElementPointList#routeId}
     */
    public AttributeMarshaller<Attributes> _routeId;

    /**
     * Marshaller for attribute {@link CrossingLocationElementPointList#positionedObject1}
     */
    public AttributeMarshaller<Attributes> _positionedObject1;

    /**
     * Marshaller for attribute {@link CrossingLocationElementPointList#positionedObject2}
     */
    public AttributeMarshaller<Attributes> _positionedObject2;

    /**
     * Constructs a marshaller capable of marshalling <code>classToMarshall</code>
     *
     * @param classToMarshall The class to be marshalled
     * @param isAbstract Identify whether <code>classToMarshall</code> is an abstract class
     * @param isFinal Identify whether <code>classToMarshall</code> is a final class
     */
    protected CrossingLocationElementPointListMarshaller(Class<?> classToMarshall, boolean isAbstract, boolean isFinal) {
        super(classToMarshall, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();

        // All three attributes share the header type marshaller, each with its own
        // AttributeMarshaller. They stay null until initialise runs, so marshalling earlier fails.
        _routeId = new AttributeMarshaller<Attributes>(EnvObjectHeaderMarshaller.instance.getTypeMarshaller());
        _positionedObject1 = new AttributeMarshaller<Attributes>(EnvObjectHeaderMarshaller.instance.getTypeMarshaller());
        _positionedObject2 = new AttributeMarshaller<Attributes>(EnvObjectHeaderMarshaller.instance.getTypeMarshaller());
    }

    @Override
    public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
        super.marshall(object, stream, context);

        // Attributes
        CrossingLocationElementPointList value = CrossingLocationElementPointList.class.cast(object);

        // Binary fields carry no names, so order is the only key: parent fields, then routeId,
        // then positionedObject1, then positionedObject2. unmarshall must read them in this same
        // sequence.
        _routeId.marshall(value.getRouteId(), stream, context);
        _positionedObject1.marshall(value.getPositionedObject1(), stream, context);
        _positionedObject2.marshall(value.getPositionedObject2(), stream, context);
    }

    @Override
    public CrossingLocationElementPointList unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // A fresh instance is filled by the protected overload, which a further subclass can also
        // call with its own type.
        CrossingLocationElementPointList value = new CrossingLocationElementPointList();

        unmarshall(value, stream, context);

        return value;
    }

    /**
     * Unmarshalls a {@link CrossingLocationElementPointList}
     * @param value The instance to unmarshall information into
     * @param stream The IEM stream to read
     * @param context The marshaller context
     */
    protected void unmarshall(CrossingLocationElementPointList value, BinaryUnmarshaller<?> stream,
                              UnmarshallingContext context) {
        // The parent's fields are read first, as marshall wrote them. Reordering the three reads
        // below would put one header into the wrong field.
        super.unmarshall(value, stream, context);

        // Attributes
        value.setRouteId((EnvObjectHeader)_routeId.unmarshall(stream, context));
        value.setPositionedObject1((EnvObjectHeader)_positionedObject1.unmarshall(stream, context));
        value.setPositionedObject2((EnvObjectHeader)_positionedObject2.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(object, stream, context);

        // Attributes
        CrossingLocationElementPointList value = CrossingLocationElementPointList.class.cast(object);

        // Null headers are skipped in XML, unlike the binary form. A field whose node is absent
        // stays as the new instance holds it.
        if(value.getRouteId() != null) {
            stream.startNode(CrossingLocationElementPointListMarshaller.Attributes.routeId.name());
            _routeId.toXml(value.getRouteId(), stream, context);
            stream.endNode();
        }
        if(value.getPositionedObject1() != null) {
            stream.startNode(CrossingLocationElementPointListMarshaller.Attributes.positionedObject1.name());
            _positionedObject1.toXml(value.getPositionedObject1(), stream, context);
            stream.endNode();
        }
        if(value.getPositionedObject2() != null) {
            stream.startNode(CrossingLocationElementPointListMarshaller.Attributes.positionedObject2.name());
            _positionedObject2.toXml(value.getPositionedObject2(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public CrossingLocationElementPointList fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        CrossingLocationElementPointList value = new CrossingLocationElementPointList();

        // Parent attributes are not read by a call to super.fromXml. They reach the parent through
        // attributeFromXml's fallback. moveDown and moveUp must stay paired so the loop advances
        // to the next sibling.
        while (stream.hasMoreChildren()) {
            stream.moveDown();

            attributeFromXml(value, stream, context);

            stream.moveUp();
        }

        return value;
    }

    /**
     * Convert current attribute value read from <code>stream</code> to a {@link CrossingLocationElementPointList}
     *
     * @param value The instance to unmarshall information into
     * @param stream The XML stream to read from
     * @param context The marshaller context
     * @return {@code true} once the current node has been handled by this marshaller
     * or one of its parents
     * @throws IllegalArgumentException if node doesn't correspond to known attribute
     */
    protected boolean attributeFromXml(CrossingLocationElementPointList value, XmlUnmarshaller stream,
                                       XmlUnmarshallingContext context) {
        boolean result = false;

        Attributes attribute = null;
        try {
            // Names outside this enum make valueOf throw IllegalArgumentException. The exception
            // is swallowed so that the parent chain can try the node.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case routeId:
                    value.setRouteId((EnvObjectHeader)_routeId.fromXml(stream, context));
                    result = true;
                    break;
                case positionedObject1:
                    value.setPositionedObject1((EnvObjectHeader)_positionedObject1.fromXml(stream, context));
                    result = true;
                    break;
                case positionedObject2:
                    value.setPositionedObject2((EnvObjectHeader)_positionedObject2.fromXml(stream, context));
                    result = true;
                    break;
            }
        }
        catch(IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
        }

        // Each node is claimed once, either here or by an ancestor. Child order in the XML does
        // not matter, and a duplicate node overwrites the earlier value. An unclaimed node aborts
        // the read.
        if(!result) {
            result = super.attributeFromXml(value, stream, context);

            if(!result) {
                throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + CrossingLocationElementPointList.class.getSimpleName());
            }
        }

        return result;
    }
}
