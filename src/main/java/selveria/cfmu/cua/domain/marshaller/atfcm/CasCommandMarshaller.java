/*
 * Reads and writes CasCommand objects, which hold seven fields: three strings, two date values and
 * two TimeHHMM values. initialise builds one attribute marshaller per field. The string fields
 * share StringTypeMarshaller, and the others reuse the type marshallers of dateMarshaller and
 * TimeHHMMMarshaller. The binary form holds the seven fields in a fixed positional order with no
 * names. The XML form has one named child element for each non-null field, which fromXml reads
 * back in any order through attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.TimeHHMM;
import selveria.cfmu.cua.domain.atfcm.CasCommand;
import selveria.cfmu.cua.domain.atfcm.date;
import selveria.cfmu.cua.domain.marshaller.TimeHHMMMarshaller;

public class CasCommandMarshaller extends ClassMarshaller {
    public static final CasCommandMarshaller instance = new CasCommandMarshaller(CasCommand.class, false, false);

    /**
     * All seven are null until initialise assigns them, so initialise has to run before any
     * marshalling call.
     */
    public AttributeMarshaller<Attributes> _arcid;
    public AttributeMarshaller<Attributes> _adep;
    public AttributeMarshaller<Attributes> _ades;
    public AttributeMarshaller<Attributes> _eobd;
    public AttributeMarshaller<Attributes> _eobt;
    public AttributeMarshaller<Attributes> _iobd;
    public AttributeMarshaller<Attributes> _iobt;

    /**
     * Constant names are the XML element names. toXml writes them with name() and attributeFromXml
     * matches them with valueOf, which is case-sensitive, so an element named arcid matches but
     * ARCID does not.
     */
    public enum Attributes {
        arcid,
        adep,
        ades,
        eobd,
        eobt,
        iobd,
        iobt;
    }

    protected CasCommandMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        _arcid = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _adep = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _ades = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        // eobd and iobd get the same kind of type marshaller, as do eobt and iobt; only the field
        // each is paired with differs.
        _eobd = new AttributeMarshaller<Attributes>(dateMarshaller.instance.getTypeMarshaller());
        _eobt = new AttributeMarshaller<Attributes>(TimeHHMMMarshaller.instance.getTypeMarshaller());
        _iobd = new AttributeMarshaller<Attributes>(dateMarshaller.instance.getTypeMarshaller());
        _iobt = new AttributeMarshaller<Attributes>(TimeHHMMMarshaller.instance.getTypeMarshaller());
    }

    public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
        CasCommand value = CasCommand.class.cast(object);
        // The order arcid, adep, ades, eobd, eobt, iobd, iobt is the binary layout, and the
        // protected unmarshall reads in this same order. Adding a field means inserting it at the
        // same position in both methods.
        _arcid.marshall(value.getArcid(), stream, context);
        _adep.marshall(value.getAdep(), stream, context);
        _ades.marshall(value.getAdes(), stream, context);
        _eobd.marshall(value.getEobd(), stream, context);
        _eobt.marshall(value.getEobt(), stream, context);
        _iobd.marshall(value.getIobd(), stream, context);
        _iobt.marshall(value.getIobt(), stream, context);
    }

    @Override
    public CasCommand unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        CasCommand value = new CasCommand();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(CasCommand value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Each cast must match the type marshaller that initialise gave the field, and a mismatch
        // shows up here as ClassCastException.
        value.setArcid((String) _arcid.unmarshall(stream, context));
        value.setAdep((String) _adep.unmarshall(stream, context));
        value.setAdes((String) _ades.unmarshall(stream, context));
        value.setEobd((date) _eobd.unmarshall(stream, context));
        value.setEobt((TimeHHMM) _eobt.unmarshall(stream, context));
        value.setIobd((date) _iobd.unmarshall(stream, context));
        value.setIobt((TimeHHMM) _iobt.unmarshall(stream, context));
    }

    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
        CasCommand value = CasCommand.class.cast(object);
        // Only non-null fields become elements. A command with just arcid and adep set yields two
        // child elements, and the other five setters are never called when it is read back.
        if (value.getArcid() != null) {
            stream.startNode(Attributes.arcid.name());
            _arcid.toXml(value.getArcid(), stream, context);
            stream.endNode();
        }
        if (value.getAdep() != null) {
            stream.startNode(Attributes.adep.name());
            _adep.toXml(value.getAdep(), stream, context);
            stream.endNode();
        }
        if (value.getAdes() != null) {
            stream.startNode(Attributes.ades.name());
            _ades.toXml(value.getAdes(), stream, context);
            stream.endNode();
        }
        if (value.getEobd() != null) {
            stream.startNode(Attributes.eobd.name());
            _eobd.toXml(value.getEobd(), stream, context);
            stream.endNode();
        }
        if (value.getEobt() != null) {
            stream.startNode(Attributes.eobt.name());
            _eobt.toXml(value.getEobt(), stream, context);
            stream.endNode();
        }
        if (value.getIobd() != null) {
            stream.startNode(Attributes.iobd.name());
            _iobd.toXml(value.getIobd(), stream, context);
            stream.endNode();
        }
        if (value.getIobt() != null) {
            stream.startNode(Attributes.iobt.name());
            _iobt.toXml(value.getIobt(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public CasCommand fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        CasCommand value = new CasCommand();
        // Loops until the current element has no more children, so an element with no children
        // returns a CasCommand straight from its constructor.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            // The return value is ignored, since attributeFromXml either returns true or throws.
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(CasCommand value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        // valueOf rejects unknown node names with IllegalArgumentException. That exception is
        // caught here and replaced by the "No attribute" exception below.
        Attributes attribute = null;
        try {
            // Node names reach valueOf unchanged, so any unknown element name, including a case
            // variant, fails here.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case arcid: {
                        value.setArcid((String) _arcid.fromXml(stream, context));
                        result = true;
                        break;
                    }
                case adep: {
                        value.setAdep((String) _adep.fromXml(stream, context));
                        result = true;
                        break;
                    }
                case ades: {
                        value.setAdes((String) _ades.fromXml(stream, context));
                        result = true;
                        break;
                    }
                case eobd: {
                        value.setEobd((date) _eobd.fromXml(stream, context));
                        result = true;
                        break;
                    }
                case eobt: {
                        value.setEobt((TimeHHMM) _eobt.fromXml(stream, context));
                        result = true;
                        break;
                    }
                case iobd: {
                        value.setIobd((date) _iobd.fromXml(stream, context));
                        result = true;
                        break;
                    }
                case iobt: {
                        value.setIobt((TimeHHMM) _iobt.fromXml(stream, context));
                        result = true;
                        break;
                    }
            }
        } catch (IllegalArgumentException e) {
            // A set attribute means the IllegalArgumentException came from a field's own fromXml,
            // and it propagates instead of being reported as a missing attribute.
            if (attribute != null) {
                throw e;
            }
        }
        // result is true after any matched case, so this throw only follows an unknown name.
        // Reading stops at the first such element, and the partly filled CasCommand is never
        // returned.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class CasCommand");
        }
        return result;
    }
}
