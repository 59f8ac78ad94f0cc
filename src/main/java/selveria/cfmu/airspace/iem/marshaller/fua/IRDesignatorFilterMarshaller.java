/*
 * Converts IRDesignatorFilter objects, which hold two string arrays of designators and a
 * LogicalOperator, to and from a binary stream and an XML tree. The arrays go through
 * ArrayTypeMarshaller wrappers around StringTypeMarshaller, and the operator goes through an
 * EnumTypeMarshaller around LogicalOperatorMarshaller. In binary form, the fields are written and
 * read positionally in the order fir, uir, operator. In XML, each non-null field becomes a named
 * child node, and attributeFromXml routes the children back by name. The wrappers are built in
 * initialise, which must run before any conversion.
 */
package selveria.cfmu.airspace.iem.marshaller.fua;

import selveria.cfmu.airspace.iem.fua.IRDesignatorFilter;
import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.LogicalOperatorMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public class IRDesignatorFilterMarshaller extends ClassMarshaller {

    public static final IRDesignatorFilterMarshaller instance = new IRDesignatorFilterMarshaller(
        IRDesignatorFilter.class, false, false);

    /**
     * The constant names serve as the XML node names for the three fields.
     */
    public enum Attributes {
        firDesignators,
        uirDesignators,
        logicalOperator
    }

    public AttributeMarshaller<Attributes> _firDesignators;
    public AttributeMarshaller<Attributes> _uirDesignators;
    public AttributeMarshaller<Attributes> _logicalOperator;

    protected IRDesignatorFilterMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        // Each initialise call builds new array and enum wrapper objects around the shared element
        // marshallers.
        this._firDesignators = new AttributeMarshaller(new ArrayTypeMarshaller(StringTypeMarshaller.instance));
        this._uirDesignators = new AttributeMarshaller(new ArrayTypeMarshaller(StringTypeMarshaller.instance));
        this._logicalOperator = new AttributeMarshaller(new EnumTypeMarshaller(LogicalOperatorMarshaller.instance));
    }

    /**
     * The order here defines the binary layout, and unmarshall must read the fields in the same
     * sequence.
     */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        IRDesignatorFilter value = IRDesignatorFilter.class.cast(o);
        this._firDesignators.marshall(value.getFirDesignators(), stream, context);
        this._uirDesignators.marshall(value.getUirDesignators(), stream, context);
        this._logicalOperator.marshall(value.getLogicalOperator(), stream, context);
    }

    @Override
    public IRDesignatorFilter unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        IRDesignatorFilter value = new IRDesignatorFilter();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(IRDesignatorFilter value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // AttributeMarshaller.unmarshall returns an untyped value, which is cast here to String[];
        // the operator is cast to LogicalOperator.
        value.setFirDesignators((java.lang.String[])(java.lang.String[])this._firDesignators.unmarshall(stream, context));
        value.setUirDesignators((java.lang.String[])(java.lang.String[])this._uirDesignators.unmarshall(stream, context));
        value.setLogicalOperator((selveria.cfmu.common.iem.LogicalOperator)this._logicalOperator.unmarshall(stream, context));
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        IRDesignatorFilter value = IRDesignatorFilter.class.cast(o);
        // Only a null array is omitted. An empty but non-null array still produces a
        // firDesignators node, so null and empty stay distinct in the XML, as far as the array
        // marshaller preserves emptiness.
        if (value.getFirDesignators() != null) {
            stream.startNode(Attributes.firDesignators.name());
            this._firDesignators.toXml(value.getFirDesignators(), stream, context);
            stream.endNode();
        }
        if (value.getUirDesignators() != null) {
            stream.startNode(Attributes.uirDesignators.name());
            this._uirDesignators.toXml(value.getUirDesignators(), stream, context);
            stream.endNode();
        }
        // A missing operator writes no node, and fromXml then leaves it as a new
        // IRDesignatorFilter sets it.
        if (value.getLogicalOperator() != null) {
            stream.startNode(Attributes.logicalOperator.name());
            this._logicalOperator.toXml(value.getLogicalOperator(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public IRDesignatorFilter fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        IRDesignatorFilter value = new IRDesignatorFilter();
        // Each child is handled in document order, and a duplicate node replaces the array or
        // operator set earlier.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Enum.valueOf rejects an unknown node name with IllegalArgumentException while attribute is
     * still null; that exception is ignored, and the check below raises its own error. A failure
     * while parsing a known attribute is rethrown. When the method returns, it returns true.
     */
    protected boolean attributeFromXml(IRDesignatorFilter value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute) {
                case firDesignators: {
                    value.setFirDesignators((java.lang.String[])(java.lang.String[])this._firDesignators.fromXml(stream, context));
                    result = true;
                    break;
                }
                case uirDesignators: {
                    value.setUirDesignators((java.lang.String[])(java.lang.String[])this._uirDesignators.fromXml(stream, context));
                    result = true;
                    break;
                }
                case logicalOperator: {
                    value.setLogicalOperator((selveria.cfmu.common.iem.LogicalOperator)this._logicalOperator.fromXml(stream, context));
                    result = true;
                    break;
                }
            }
        } catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
            // OK - Ignore
        }
        // The result is false only for an unrecognised name; for example, "firs" gives "No
        // attribute firs in class IRDesignatorFilter".
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class IRDesignatorFilter");
        }
        return result;
    }

}
