/*
 * Converts DbqCasaMonitoring query objects between binary and XML form, adding three fields after
 * the QueryMarshaller part: a nested QueryPeriod, an onlyActiveRegulations flag held as a
 * StatusYesNo enum, and an array of strings in tvSets. initialise() must run first, because it
 * creates the three AttributeMarshaller fields that every conversion uses. Binary marshall and
 * unmarshall share the order superclass, queryPeriod, onlyActiveRegulations, tvSets. toXml emits
 * only non-null fields as named child elements. fromXml reads them back one child at a time
 * through attributeFromXml, falling back to the superclass for other names.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.DbqCasaMonitoring;
import selveria.cfmu.cua.domain.atfcm.QueryPeriod;
import selveria.cfmu.cua.domain.atfcm.StatusYesNo;

public class DbqCasaMonitoringMarshaller extends QueryMarshaller{

    /**
     * These names are written as XML element names by toXml and matched by attributeFromXml via
     * valueOf; renaming one breaks reading of XML already produced.
     */
    static public enum Attributes {
        queryPeriod,
        onlyActiveRegulations,
        tvSets,
    }
    
    /**
     * Shared instance for DbqCasaMonitoring with both type flags false; its attribute fields are
     * null until initialise() is called.
     */
    static public final DbqCasaMonitoringMarshaller instance = new DbqCasaMonitoringMarshaller(DbqCasaMonitoring.class, false, false);
    

    public AttributeMarshaller<Attributes> _queryPeriod;
    public AttributeMarshaller<Attributes> _onlyActiveRegulations;
    public AttributeMarshaller<Attributes> _tvSets;

    protected DbqCasaMonitoringMarshaller(Class<?> type, boolean typeIsAbstract, boolean typeIsFinal) {
        super(type, typeIsAbstract, typeIsFinal);
    }

    /**
     * After the superclass set-up, onlyActiveRegulations is wrapped in an EnumTypeMarshaller over
     * StatusYesNoMarshaller, and tvSets in an ArrayTypeMarshaller of StringTypeMarshaller, so each
     * array entry is converted as a string.
     */
    @Override
    public void initialise() {
        super.initialise();
        
        _queryPeriod = new AttributeMarshaller<Attributes>(QueryPeriodMarshaller.instance.getTypeMarshaller());
        _onlyActiveRegulations = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(StatusYesNoMarshaller.instance));
        _tvSets = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(StringTypeMarshaller.instance));
    }

    /**
     * Emits the superclass part and then queryPeriod, onlyActiveRegulations and tvSets in that
     * order, with no null test here; the reading side depends on exactly this sequence.
     */
    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        super.marshall(o, stream, context);
        
        DbqCasaMonitoring value = DbqCasaMonitoring.class.cast(o);
        _queryPeriod.marshall(value.getQueryPeriod(), stream, context);
         _onlyActiveRegulations.marshall(value.getOnlyActiveRegulations(), stream, context);
         _tvSets.marshall(value.getTvSets(), stream, context);
    }

    /**
     * Creates an empty DbqCasaMonitoring and fills it via the protected overload, so superclass
     * fields are read into the same object.
     */
    @Override
    public DbqCasaMonitoring unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        DbqCasaMonitoring value = new DbqCasaMonitoring();
        unmarshall(value, stream, context);
        return value;
    }
    
    /**
     * Reads in the order marshall wrote; the casts to QueryPeriod, StatusYesNo and String[] throw
     * ClassCastException if the stream returns other types.
     */
    protected void unmarshall(DbqCasaMonitoring value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        
        value.setQueryPeriod((QueryPeriod) _queryPeriod.unmarshall(stream, context));
        value.setOnlyActiveRegulations((StatusYesNo) _onlyActiveRegulations.unmarshall(stream, context));
        value.setTvSets((String[]) _tvSets.unmarshall(stream, context));
    }

    /**
     * Only non-null fields get an element. For example, a value with queryPeriod and tvSets set
     * but onlyActiveRegulations null writes queryPeriod then tvSets after the superclass output,
     * and reading it back leaves the onlyActiveRegulations setter uncalled.
     */
    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        
        DbqCasaMonitoring value = DbqCasaMonitoring.class.cast(o);
        if (value.getQueryPeriod() != null) {
            stream.startNode(Attributes.queryPeriod.name());
            _queryPeriod.toXml(value.getQueryPeriod(), stream, context);
            stream.endNode();
        }
        if (value.getOnlyActiveRegulations() != null) {
            stream.startNode(Attributes.onlyActiveRegulations.name());
            _onlyActiveRegulations.toXml(value.getOnlyActiveRegulations(), stream, context);
            stream.endNode();
        }
        if (value.getTvSets() != null) {
            stream.startNode(Attributes.tvSets.name());
            _tvSets.toXml(value.getTvSets(), stream, context);
            stream.endNode();
        }
    }

    /**
     * Superclass fields are not read by a super.fromXml call: each child goes through
     * attributeFromXml, which delegates names it does not match to the superclass.
     */
    @Override
    public DbqCasaMonitoring fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        DbqCasaMonitoring value = new DbqCasaMonitoring();
        
        while(stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(DbqCasaMonitoring value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        
        // node names not declared here are left to the superclass
        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for a name outside Attributes before
            // attribute is set; the catch below swallows that case so the superclass can try the
            // node.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute) {
                case queryPeriod:
                    value.setQueryPeriod((QueryPeriod) _queryPeriod.fromXml(stream, context));
                    result = true;
                    break;
                case onlyActiveRegulations:
                    value.setOnlyActiveRegulations((StatusYesNo) _onlyActiveRegulations.fromXml(stream, context));
                    result = true;
                    break;
                case tvSets:
                    value.setTvSets((String[]) _tvSets.fromXml(stream, context));
                    result = true;
                    break;
               default:
                    break;
            }
        } catch (IllegalArgumentException e) {
            // A matched name with an exception means the value itself could not be parsed, so the
            // error is rethrown rather than treated as an unknown element.
            if (attribute != null) {
                throw e;
            }
        }
        
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        // Any child name unknown here and in the superclass aborts fromXml, e.g. "No attribute foo
        // in class DbqCasaMonitoring".
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbqCasaMonitoring");
        }
            
        return result;
    }
    
}
