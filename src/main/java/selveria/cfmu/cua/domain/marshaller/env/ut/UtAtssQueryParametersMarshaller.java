/*
 * Converts UtAtssQueryParameters to and from a binary stream and XML, adding aoi, aop, aor and
 * participatesToCcams after the fields UtQueryParametersMarshaller handles. The binary form puts
 * the superclass fields first, then the three strings, then a presence flag, and writes the
 * boolean only when it is set. unmarshall reads in that same order. unmarshall and fromXml create
 * the object themselves. fromXml hands every child node to attributeFromXml, which falls back to
 * the superclass for names it does not handle here.
 */
package selveria.cfmu.cua.domain.marshaller.env.ut;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.ut.UtAtssQueryParameters;

public class UtAtssQueryParametersMarshaller extends UtQueryParametersMarshaller {

    static public enum Attributes {
        /**
         * The first seven names have no case below; valueOf accepts them, and the superclass then
         * handles them.
         */
        referencePeriod, idPattern, typePattern, addresseInfoPattern, comprisedBy, coveredBy, interfacesWith, aoi, aop, aor, participatesToCcams
    }
    static public final UtAtssQueryParametersMarshaller instance = new UtAtssQueryParametersMarshaller(UtAtssQueryParameters.class, false,
            false);
    public AttributeMarshaller<Attributes> _aoi;
    public AttributeMarshaller<Attributes> _aop;
    public AttributeMarshaller<Attributes> _aor;
    public AttributeMarshaller<Attributes> _participatesToCcams;

    protected UtAtssQueryParametersMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        _aoi = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _aop = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _aor = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        // participatesToCcams has a null flag of its own as well as its primitive value, so it is
        // written and read through flag checks.
        _participatesToCcams = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        super.marshall(o, stream, context);
        UtAtssQueryParameters value = UtAtssQueryParameters.class.cast(o);
        _aoi.marshall(value.getAoi(), stream, context);
        _aop.marshall(value.getAop(), stream, context);
        _aor.marshall(value.getAor(), stream, context);
        // Example: participatesToCcams set to false writes true then false; if it is unset, only
        // false is written, and unmarshall then reads nothing more.
        boolean notNull = !value.isParticipatesToCcamsNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            _participatesToCcams.marshall(value.getParticipatesToCcams(), stream, context);
        }
    }

    @Override
    public UtAtssQueryParameters unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        UtAtssQueryParameters value = new UtAtssQueryParameters();
        this.unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(UtAtssQueryParameters value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Superclass fields are read first because marshall wrote them first.
        super.unmarshall(value, stream, context);
        value.setAoi((java.lang.String) _aoi.unmarshall(stream, context));
        value.setAop((java.lang.String) _aop.unmarshall(stream, context));
        value.setAor((java.lang.String) _aor.unmarshall(stream, context));
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            // unmarshallBoolean returns the primitive value and runs only when the flag says a
            // value follows.
            value.setParticipatesToCcams(_participatesToCcams.unmarshallBoolean(stream, context));
        }
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        UtAtssQueryParameters value = UtAtssQueryParameters.class.cast(o);
        if (value.getAoi() != null) {
            stream.startNode(Attributes.aoi.name());
            _aoi.toXml(value.getAoi(), stream, context);
            stream.endNode();
        }
        if (value.getAop() != null) {
            stream.startNode(Attributes.aop.name());
            _aop.toXml(value.getAop(), stream, context);
            stream.endNode();
        }
        if (value.getAor() != null) {
            stream.startNode(Attributes.aor.name());
            _aor.toXml(value.getAor(), stream, context);
            stream.endNode();
        }
        // Checks the null flag, since the primitive getter cannot return null.
        if (!value.isParticipatesToCcamsNull()) {
            stream.startNode(Attributes.participatesToCcams.name());
            // Written through BooleanTypeMarshaller directly; attributeFromXml reads it back with
            // fromXmlPrimitive and the same false argument.
            BooleanTypeMarshaller.instance.toXml(value.getParticipatesToCcams(), false, stream, context);
            stream.endNode();
        }
    }

    @Override
    public UtAtssQueryParameters fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        UtAtssQueryParameters value = new UtAtssQueryParameters();
        // Children may come in any order; moveUp after each one returns to the parent for the next
        // hasMoreChildren check.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            this.attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(UtAtssQueryParameters value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
            case aoi:
                value.setAoi((java.lang.String) _aoi.fromXml(stream, context));
                result = true;
                break;
            case aop:
                value.setAop((java.lang.String) _aop.fromXml(stream, context));
                result = true;
                break;
            case aor:
                value.setAor((java.lang.String) _aor.fromXml(stream, context));
                result = true;
                break;
            case participatesToCcams:
                value.setParticipatesToCcams(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;
            }
        } catch (IllegalArgumentException e) {
            // A non-null attribute means the name was valid and its value failed to parse, so the
            // error is not swallowed.
            if (attribute != null) {
                throw e;
            }
            // No action required. exception thrown by valueOf is expected for not found enum value. Then continue with super methods
        }
        // Covers the seven superclass names in Attributes and any unknown name; the superclass
        // either handles it, or the exception below is thrown.
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class UtAtssQueryParameters");
        }
        return result;
    }
}
