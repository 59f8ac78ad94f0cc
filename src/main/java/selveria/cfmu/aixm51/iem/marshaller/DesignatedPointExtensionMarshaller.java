/*
 * Converts a DesignatedPointExtension, whose only field is a list of point usages, to and from
 * binary and XML. The class extends ClassMarshaller directly, and none of marshall, unmarshall or
 * toXml calls the superclass, so pointUsage is the only content written or read. During XML
 * reading, any child element other than pointUsage raises an IllegalArgumentException.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.DesignatedPointExtension;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

import java.util.List;

public class DesignatedPointExtensionMarshaller extends ClassMarshaller {
    /**
     * Shared singleton, created in the static block.
     */
    public static final DesignatedPointExtensionMarshaller instance;

    public static enum Attributes {
        pointUsage;
    }

    static {
        // The flags are isAbstract = false and isFinal = false.
        instance = new DesignatedPointExtensionMarshaller(DesignatedPointExtension.class, false, false);
    }

    public AttributeMarshaller<Attributes> _pointUsage;

    protected DesignatedPointExtensionMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        // The list marshaller wraps the PointUsage element marshaller, which encodes each entry of
        // the list. This field stays null until initialise runs.
        _pointUsage = new AttributeMarshaller(new ListTypeMarshaller(PointUsageMarshaller.instance.getTypeMarshaller()));
    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        DesignatedPointExtension value = DesignatedPointExtension.class.cast(o);
        _pointUsage.marshall(value.getPointUsage(), stream, context);
    }

    public DesignatedPointExtension unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        DesignatedPointExtension value = new DesignatedPointExtension();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(DesignatedPointExtension value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The raw List cast works because the list marshaller produces the collection and its
        // element marshaller produces the entries.
        value.setPointUsage((List) _pointUsage.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        DesignatedPointExtension value = DesignatedPointExtension.class.cast(o);

        // A null list produces no element, and a list that is present is written inside a single
        // pointUsage node.
        if (value.getPointUsage() != null) {
            stream.startNode(Attributes.pointUsage.name());
            _pointUsage.toXml(value.getPointUsage(), stream, context);
            stream.endNode();
        }
    }

    public DesignatedPointExtension fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        DesignatedPointExtension value = new DesignatedPointExtension();

        // Each child element is read between moveDown and moveUp, so the cursor returns to the
        // extension element before the next child is checked.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    protected boolean attributeFromXml(DesignatedPointExtension value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // An unknown node name makes valueOf throw while attribute is still null. The catch
            // swallows that exception and result stays false. There is no superclass fallback
            // here.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case pointUsage:
                    value.setPointUsage((List) _pointUsage.fromXml(stream, context));
                    result = true;
                    break;
                default:
            }
        } catch (IllegalArgumentException iae) {
            if (attribute != null) {
                throw iae;
            }
            // This means that the attribute does not exist
        }
        // For example, a child named "foo" ends here with an exception naming the node.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DesignatedPointExtension");
        }
        return result;
    }

}
