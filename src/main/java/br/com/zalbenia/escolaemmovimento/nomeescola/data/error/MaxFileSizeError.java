/*
 * Error type whose constructor passes the code "ERROR_FILE", an empty string and the
 * error_max_file_size string resource to ErrorBase.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.error;

import br.com.eem.colegiovivenciar.R;

public final class MaxFileSizeError extends ErrorBase {
    public MaxFileSizeError() {
        super("ERROR_FILE", "", R.string.error_max_file_size);
    }
}
